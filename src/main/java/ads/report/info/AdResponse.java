/*
 * Carries an ad-list reply: a numeric status, a message, a QTime value and a list of QfqAdInfo
 * entries. Each entry describes one ad's link, two text lines and a sized banner image. Every
 * accessor reads or writes a field directly, with no checks and no defaults beyond Java's zero and
 * null.
 */
package ads.report.info;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private int status;
    private String message;
    private int QTime;
    /**
     * The list is stored as given, and the getter returns that same reference, so changes made on
     * either side are shared. It stays null until setModel is called.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so each instance keeps a hidden reference to an enclosing
     * AdResponse and can only be created through one. Serializing an entry therefore also
     * serializes that enclosing object.
     */
    public class QfqAdInfo implements Serializable{
        private int type; //广告类型id
        private String url; //跳转url
        private String title; //主标题
        private String content; //副标题
        private int width; //图片宽
        private int height; //图片高
        private String banner; //图片地址

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
