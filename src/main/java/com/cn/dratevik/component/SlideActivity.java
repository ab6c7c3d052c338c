package com.cn.dratevik.component;

/**
 * SlideActivity is an interface, as the bridge of activity
 * 侧滑Activity
 */
public interface SlideActivity {
  /**
   * 是否允许组件侧滑的时候同时随之移动
   *
   * @return true允许 false不允许
   */
  boolean getCanRelativeMove();

  /**
   * 是否把滑动事件传到背景上
   *
   * @return 如果为true则会把事件继续传递给下面处理，否则消化
   */
  boolean getCanFlingBack();
}
