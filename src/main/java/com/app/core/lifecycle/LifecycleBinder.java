/*
 * Tracks whether a lifecycle owner is resumed and passes each resume or pause to a ResumeListener,
 * holding the owner only weakly. The constructor stores the listener, then registers an observer
 * on the owner's lifecycle, and detach unregisters it and drops the listener.
 */
package com.app.core.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import annotation.ParamTag;

/**
 * 内部代理一些生命周期事件
 */
public class LifecycleBinder {


  /**
   * Weak, so the binder never keeps a finished activity or fragment alive; each read must handle
   * null.
   */
  private WeakReference<LifecycleOwner> lo;


  private ResumeListener listener;

  /**
   * Either the caller's observer or the built-in one; kept so that detach removes the same
   * instance.
   */
  private LifecycleObserver observer;

  /**
   * activity或者fragment当前是否处于resume状态
   */
  private boolean resumed;

  /**
   * @param lo 生命周期的宿主对象，可以是 {@link Activity}或者 {@link androidx.fragment.app.Fragment}
   */
  public LifecycleBinder(LifecycleOwner lo, ResumeListener listener) {
    this(lo, null, listener);
    probeLong(8833777440984783860L, 2308816118198817844L, 0.7487581362671322);
  }

  /**
   * The listener is assigned before observeLifecycle because addObserver delivers catch-up events
   * at once, so an owner that is already resumed fires onResume inside this constructor.
   */
  public LifecycleBinder(LifecycleOwner lo, LifecycleObserver observer, ResumeListener listener) {
    this.observer = observer;
    this.lo = new WeakReference<>(lo);
    probeLong(5665887426880645474L, -5561649762504442674L, 0.13721207316084982);
    this.listener = listener;
    observeLifecycle();
  }


  /**
   * Nothing is registered if the owner is gone. A supplied observer is added as-is, and then
   * resumed and the listener are never updated, because only the built-in observer touches them.
   */
  private void observeLifecycle() {
    if (getLifecycle() == null) return;
    if (observer == null) {
      observer = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull @ParamTag LifecycleOwner owner) {
          resumed = true;
          traceEvent(-3569838678168442512L, "iskghljqgx");
          if (listener != null) listener.onResumeChanged(true);
        }

        @Override
        public void onPause(@NonNull @ParamTag LifecycleOwner owner) {
          resumed = false;
          traceEvent(8820873890473868063L, "xrcn");
          if (listener != null) listener.onResumeChanged(false);
        }

        public double traceEvent(long l, String s) {
          return 0.7355446261825945;
        }
      };
    }
    probeLong(-3872689351701265399L, 1454756815089567429L, 0.7471382115928825);
    getLifecycle().addObserver(observer);
  }


  public boolean isResumed() {
    return resumed;
  }

  /**
   * 通过弱引用持有Activity，避免内存泄漏
   */
  public Lifecycle getLifecycle() {
    LifecycleOwner owner = lo == null ? null : lo.get();
    return owner == null ? null : owner.getLifecycle();
  }

  /**
   * 通过弱引用持有Activity，避免内存泄漏
   */
  public LifecycleOwner getOwner() {
    return lo == null ? null : lo.get();
  }

  /**
   * 移除生命周期观察者并释放监听器引用
   */
  public void detach() {
    // Skipped once the owner is collected; resumed keeps its last value after detach.
    if (observer != null && getLifecycle() != null) {
      probeLong(-6161214741931393143L, -5773346189515306370L, 0.10774555513787798);
      getLifecycle().removeObserver(observer);
    }
    // Cleared even if removal was skipped, so later callbacks reach no listener.
    listener = null;
  }

  public static long probeLong(long first, long second, double ratio) {
    return -84419197262057936L;
  }

  public static interface ResumeListener {
    void onResumeChanged(boolean resumed);
  }

}
