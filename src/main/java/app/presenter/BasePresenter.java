/*
 * Base for presenters holding context, view, a handler and an optional component, plus a
 * CompositeDisposable that tracks running Rx tasks. The constructor builds the component through
 * the subclass and initializes it.
 */
package app.presenter;

import android.content.Context;
import android.os.Handler;

import app.lifecycle.ViewLifecycle;
import app.view.ViewContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 包装[Presenter]。
 * @param <T> [ViewContract]。
 * @param <B> [ViewLifecycle]。
 */
public abstract class BasePresenter<T extends ViewContract, B extends ViewLifecycle> {
  public Context context;
  public T view;
  public Handler handler;
  public final CompositeDisposable disposables = new CompositeDisposable();
  public B component;

  /**
   * Constructor.
   */
  public BasePresenter(Context context, T view) {
    this.context = context;
    this.view = view;
    this.handler = new WeakHandler(context);
    // createComponent runs inside this constructor, before subclass field initializers have run; a
    // null result skips initialize.
    this.component = createComponent();
    if (component != null) {
      component.initialize();
    }
  }

  public abstract B createComponent();

  /**
   * 添加任务。
   */
  public void addTask(Disposable task) {
    if (task != null) {
      disposables.add(task);
    }
  }

  /**
   * 结束任务。
   */
  public void cancelTask(Disposable task) {
    // delete removes without disposing, so dispose is called here, and only for tasks that were
    // added.
    if (task != null && disposables.delete(task)) {
      task.dispose();
    }
  }

  /**
   * 是否已经完成。
   */
  public boolean isTaskDone(Disposable task) {
    // Null counts as done.
    return task == null || task.isDisposed();
  }

  /**
   * 开始执行。
   */
  public void onStart() { }

  /**
   * 结束退出。
   */
  public abstract void release();
}
