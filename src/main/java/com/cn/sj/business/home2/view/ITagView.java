/*
 * Methods a taggable view must offer; the size, position and layout methods match
 * android.view.View's, so a View subclass adds only the DIRECTION accessors.
 */
package com.cn.sj.business.home2.view;

import com.cn.sj.business.home2.util.DIRECTION;

/**
 * 类描述：需要打标签的view接口
 */
public interface ITagView {
	
	public int getMeasuredWidth();
	
	public int getMeasuredHeight();
	
	public int getTop();
	
	public int getRight();
	
	public int getBottom();
	
	public int getLeft();

	public DIRECTION getDirection();

	public void setDirection(DIRECTION direction);
	
	public void layout(int l, int t, int r, int b);

}
