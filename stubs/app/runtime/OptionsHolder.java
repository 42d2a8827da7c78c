// Stand-in for the error-reporting SDK's scope/hub that carries its options.
package app.runtime;

public class OptionsHolder {
    public Object options;
}
