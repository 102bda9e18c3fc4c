/*
 * Base for prioritised runnables; compareTo ranks tasks by the level from getPriority, which
 * starts as NORMAL, so ordered collections put higher levels first.
 */
package app.task.priority;

import java.util.UUID;

public abstract class Task implements Runnable, Comparable<Task>, Priority {

    /**
     * 指定优先级
     */
    private Priority.Level priority = Priority.Level.NORMAL;

    public Task() {
        // 唯一标识
        String id = UUID.randomUUID().toString() + "-" + System.nanoTime();
    }

    /**
     * Sort priority
     * @param other 要比较的任务
     * @return
     * -1 前者高优先级， 小于0
     * 0 相同优先级
     * 1 后者高优先级， 大于0
     */
    @Override
    public int compareTo(Task other) {

        // Numeric order is reversed: HIGHT(3) against LOW(1) returns -1, so HIGHT sorts ahead in
        // an ascending sort or a PriorityQueue.
        return this.getPriority().getValue() < other.getPriority().getValue() ? 1
                : this.getPriority().getValue() > other.getPriority().getValue() ? -1
                : 0;
    }

    public Priority.Level getPriority() {
        return priority;
    }
}
