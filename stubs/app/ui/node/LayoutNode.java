// Stand-in for Compose ui's LayoutNode as the composition builds it: a tree.TreeNode wrapping an Android ViewGroup that its children are added to.
package app.ui.node;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.graphics.Clipping;
import app.ui.draw.Backgrounds;
import app.ui.draw.BorderStroke;
import app.ui.layout.FillModifier;
import app.ui.layout.LayoutWeight;
import app.ui.layout.Sizing;
import app.ui.modifier.CombinedModifier;
import app.ui.modifier.Modifier;
import app.ui.shape.DpCornerSize;
import app.ui.shape.RoundedShape;
import app.ui.shape.Shape;

import graphics.Brush;
import graphics.ColorValue;
import graphics.Gradient;
import graphics.SolidFill;

public final class LayoutNode extends tree.TreeNode {
    /** The group the children go into. */
    public ViewGroup view;
    /** The view placed in the parent: view itself, or a view around it (a scroll view). */
    public View outer;
    /** Laid out by this modifier when the node ends. */
    public Modifier modifier;
    /** Gravity of the children of a box. */
    public int childGravity;
    /** Gap in dp before each child but the first. */
    public float spacing;
    /** Set when a child fills or takes a weight along that axis: the node then fills it too. */
    public boolean fillWidth;
    public boolean fillHeight;

    public LayoutNode(ViewGroup view) {
        this.view = view;
        this.outer = view;
    }

    /** A node over a FrameLayout (a box); a column or row measure policy set on it replaces the view. */
    public LayoutNode(Context context) {
        this(new FrameLayout(context));
    }

    /** A leaf view (a spacer or an empty box) that takes no space unless its modifier sizes it. */
    public static final class Leaf extends View {
        public Leaf(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(resolveSize(0, widthSpec), resolveSize(0, heightSpec));
        }
    }

    /** Pixels of dp on this context's display. */
    public static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A drawable filled with brush inside shape, with an optional border. */
    public static GradientDrawable drawable(Context context, Brush brush, Shape shape, BorderStroke border) {
        GradientDrawable d = new GradientDrawable();
        if (brush instanceof SolidFill) {
            d.setColor(ColorValue.toArgb(((SolidFill) brush).color));
        } else if (brush instanceof Gradient) {
            Object[] boxes = ((Gradient) brush).colors.toArray();
            int[] colors = new int[boxes.length];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = ColorValue.toArgb(((ColorValue) boxes[i]).value);
            }
            d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            d.setColors(colors);
        }
        if (shape instanceof RoundedShape) {
            Object corner = ((RoundedShape) shape).topStart;
            // A percent corner (a pill or circle) is drawn with a radius larger than any side.
            d.setCornerRadius(corner instanceof DpCornerSize ? dp(context, ((DpCornerSize) corner).dp) : 100000f);
        }
        if (border != null && border.brush instanceof SolidFill) {
            d.setStroke(dp(context, border.width), ColorValue.toArgb(((SolidFill) border.brush).color));
        }
        return d;
    }

    /** Sizes, margins, padding and background a modifier chain gives a view. */
    private static final class Layout {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight;
        final int[] margin = new int[4];
        final int[] padding = new int[4];
        boolean background;
        Shape clip;

        void read(Context context, View view, Modifier m) {
            if (m instanceof CombinedModifier) {
                read(context, view, ((CombinedModifier) m).outer);
                read(context, view, ((CombinedModifier) m).inner);
            } else if (m instanceof FillModifier) {
                if (((FillModifier) m).width) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (((FillModifier) m).height) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (m instanceof Sizing.Size) {
                Sizing.Size s = (Sizing.Size) m;
                width = Float.isNaN(s.width) ? width : dp(context, s.width);
                height = Float.isNaN(s.height) ? height : dp(context, s.height);
            } else if (m instanceof LayoutWeight) {
                weight = ((LayoutWeight) m).weight;
            } else if (m instanceof Sizing.Padding) {
                // Padding outside any background is a margin; inside it, the view's padding.
                Sizing.Padding p = (Sizing.Padding) m;
                int[] to = background ? padding : margin;
                to[0] += dp(context, p.start);
                to[1] += dp(context, p.top);
                to[2] += dp(context, p.end);
                to[3] += dp(context, p.bottom);
            } else if (m instanceof Clipping.Clip) {
                clip = ((Clipping.Clip) m).shape;
            } else if (m instanceof Backgrounds.Background) {
                Backgrounds.Background b = (Backgrounds.Background) m;
                Shape shape = b.shape == null || b.shape == Clipping.RECTANGLE ? clip : b.shape;
                view.setBackground(drawable(context, b.brush, shape, null));
                background = true;
            }
        }
    }

    /** Adds child laid out by modifier; fillWidth/fillHeight make it fill that axis. */
    public void add(View child, Modifier modifier, boolean fillWidth, boolean fillHeight) {
        Context context = view.getContext();
        Layout l = new Layout();
        if (modifier != null) {
            l.read(context, child, modifier);
        }
        int width = fillWidth && l.width == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.MATCH_PARENT : l.width;
        int height = fillHeight && l.height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.MATCH_PARENT : l.height;
        child.setPadding(child.getPaddingLeft() + l.padding[0], child.getPaddingTop() + l.padding[1],
                child.getPaddingRight() + l.padding[2], child.getPaddingBottom() + l.padding[3]);
        ViewGroup.MarginLayoutParams params;
        int gap = view.getChildCount() > 0 ? dp(context, spacing) : 0;
        if (view instanceof LinearLayout) {
            boolean row = ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL;
            if (l.weight > 0) {
                if (row) {
                    width = 0;
                } else {
                    height = 0;
                }
            }
            params = new LinearLayout.LayoutParams(width, height, l.weight);
            l.margin[row ? 0 : 1] += gap;
            fillWidth |= row && l.weight > 0;
            fillHeight |= !row && l.weight > 0;
        } else {
            params = new FrameLayout.LayoutParams(width, height, childGravity);
        }
        params.setMargins(l.margin[0], l.margin[1], l.margin[2], l.margin[3]);
        this.fillWidth |= width == ViewGroup.LayoutParams.MATCH_PARENT || fillWidth;
        this.fillHeight |= height == ViewGroup.LayoutParams.MATCH_PARENT || fillHeight;
        view.addView(child, params);
    }
}
