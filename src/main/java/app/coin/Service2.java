/*
 * ServiceManager.addService stores each service under getName and replaces any earlier service
 * with the same name.
 */
package app.coin;

public interface Service2 {
    String getName(); // 每个服务都要返回唯一的标识名
    String getVersion();
}
