/*
 * Three ordered task priority levels, LOW to HIGHT, each carrying an int from 1 to 3 for
 * comparison.
 */
package app.task.priority;

public interface Priority {

    /**
     * 等级
     */
    enum Level {

        LOW(1),
        NORMAL(2),
        HIGHT(3);

        public final int value;

        Level(int i) { // 定义私有构造函数
            value = i;
        }

        public int getValue() { // 返回枚举常量的值
            return value;
        }

    }
}
