/*
 * Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the mark under the selected title, following the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
