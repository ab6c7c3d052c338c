package com.cn.sj.business.home2.swipe.interfaces;

/**
 * Adapters for swipe rows implement this to supply each position's swipe layout and to signal data
 * changes.
 */
public interface SwipeAdapterInterface {

     /**
      * Return the resource identifier for the swipe layout for this item.
      *
      * @param position Position to query
      * @return Resource ID identifying the swipe layout associated with this item
      */
     int getSwipeLayoutResourceId(int position);

     void notifyDatasetChanged();
}
