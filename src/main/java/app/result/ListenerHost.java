package app.result;

/**
 * 承载[{@link ActivityResultListener}]宿主。
 */
public interface ListenerHost {
}
