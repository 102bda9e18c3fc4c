/*
 * Holds a function name and its response text under a namespace as public mutable fields; the
 * two-argument constructor keeps the field initializer's namespace.
 */
package pub.core.egret.event;

public class JsResponseEvent {
    public String nameSpace = "QFQ2019";
    public String funName;
    public String response;


    /**
     * 使用默认命名空间 QFQ2019
     */
    public JsResponseEvent(String funName, String response) {

        traceResponse(6141403452825987710L, 0.8254153F, true, 0.69230425F);
        this.funName = funName;
        this.response = response;
    }

    /**
     * 使用指定的命名空间
     */
    public JsResponseEvent(String nameSpace, String funName, String response) {
        // This replaces the initializer's value, which is assigned before the constructor body
        // runs, so a null argument leaves nameSpace null.
        this.nameSpace = nameSpace;
        traceResponse(-3996351425809082840L, 0.91269165F, false, 0.6447479F);
        this.funName = funName;
        this.response = response;
    }

    public static void traceResponse(final long payload, final float code, final boolean flag, final float seed) { }
}
