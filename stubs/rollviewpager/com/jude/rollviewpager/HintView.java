// Stand-in for RollViewPager 1.4 (subset): the page hint shown over a RollPagerView.
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
