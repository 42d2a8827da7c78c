/*
 * No-argument action with three behaviours chosen by kind. It can share a proxy entry's link
 * through a chooser, open the link with a VIEW intent, or read frames from a connection until
 * reading stops. The connection constructor always sets kind 2, which falls to the default branch.
 * The Context constructor takes its kind from the caller, and ProxyListItem passes 0 and 1.
 */
package app.proxy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import closing.ProxyCloser;

import app.core.Preconditions;
import app.data.ProxyEntry;

import http.ProxyConnection;
import http.ProxyFrameReader;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ProxyLinkAction implements Function0 {
    public final int kind;
    public final Object proxy;
    public final Object payload;

    public ProxyLinkAction(ProxyConnection connection, ProxyFrameReader reader) {
        this.kind = 2;
        this.proxy = connection;
        this.payload = reader;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Context ctx = (Context) this.payload;
                String link = ((ProxyEntry) this.proxy).link;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", link);
                ctx.startActivity(Intent.createChooser(intent, "Share proxy"));
                return Unit.INSTANCE;
            }
            case 1: {
                Context ctx = (Context) this.payload;
                String link = ((ProxyEntry) this.proxy).link;
                try {
                    ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                } catch (Exception e) {
                    // Retry with the https form of the Telegram proxy link
                    String ms = "tg://proxy?";
                    int idx = StringsKt.indexOf(link, ms, 0, false);
                    if (idx >= 0) {
                        int end = ms.length() + idx;
                        if (end >= idx) {
                            // Only the first occurrence is replaced. The text before idx and after
                            // the prefix is kept, so a query such as server=x follows the new
                            // https prefix unchanged.
                            link = new StringBuilder().append(link, 0, idx).append((CharSequence) "https://t.me/proxy?")
                                    .append(link, end, link.length()).toString();
                        } else {
                            Preconditions.failRange(end, idx, ") is less than start index (", "End index (");
                            link = null;
                        }
                    }
                    ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                }
                return Unit.INSTANCE;
            }
            default: {
                ProxyConnection conn = (ProxyConnection) this.proxy;
                ProxyFrameReader reader = (ProxyFrameReader) this.payload;
                try {
                    // The first frame is read with the preface flag set and must succeed. After
                    // that, frames are read until nextFrame returns false.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {}
                } catch (IOException io) {
                    // An IOException finishes the connection with codes 2, 2 and the cause, then
                    // is swallowed. Any other Throwable uses 3, 3 and is rethrown. Every path,
                    // including normal completion with 1, 9, closes the reader quietly.
                    conn.finish(2, 2, io);
                    ProxyCloser.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable t) {
                    conn.finish(3, 3, null);
                    ProxyCloser.closeQuietly(reader);
                    throw t;
                }
                conn.finish(1, 9, null);
                ProxyCloser.closeQuietly(reader);
                return Unit.INSTANCE;
            }
        }
    }

    // kind 0 shares the link, kind 1 opens it
    public ProxyLinkAction(Context ctx, ProxyEntry p, int k) {
        this.kind = k;
        this.payload = ctx;
        this.proxy = p;
    }
}
