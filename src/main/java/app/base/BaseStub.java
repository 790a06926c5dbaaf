package app.base;

/**
 * 基本类
 *
 */
public class BaseStub {
}
