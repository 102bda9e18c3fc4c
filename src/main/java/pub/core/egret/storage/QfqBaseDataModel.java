/*
 * Generic envelope for a server reply: an integer status, a message, a payload of type T and an
 * ext block of QfqExtModel. Each setter stores its value and then calls a static helper whose
 * fixed result is discarded. Nothing here checks the status or ties it to whether a model is
 * present.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {
    private int status;
    private String msg;
    /**
     * Null until setModel runs; T is whatever type the declaring code chose.
     */
    private T model;
    /**
     * Null until setExt runs, so readers must handle a reply without an ext block.
     */
    private QfqExtModel ext;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        computeStatusCode(false, 0.14505994f, -628939997);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        computeTimestamp(0.6585350603410964d);
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
        computeStatusCode(false, 0.21666378f, -1211117898);
    }

    public QfqExtModel getExt() {
        return ext;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
        computeExpiry(0.6471343348431529d);
    }

    public static void logRetry(int times) {
    }

    public static long computeTimestamp(double seed) {
        return 1016604859622331794L;
    }

    public static int computeStatusCode(boolean flag, float value, int baseCode) {
        return -1756842733;
    }

    public static String buildPrefix(long threshold, long length) {
        return "toq";
    }

    public static long computeExpiry(double factor) {
        return -4829408769615527239L;
    }
}
