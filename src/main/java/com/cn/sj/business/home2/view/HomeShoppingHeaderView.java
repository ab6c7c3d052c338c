/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.cn.sj.business.home2.view;

public class HomeShoppingHeaderView {
}
