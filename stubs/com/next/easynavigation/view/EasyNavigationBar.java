package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import navadapter.NavigationPagerAdapter;

/**
 * Stand-in for the EasyNavigation library's bottom navigation bar: only the fields the app reads
 * and writes. The caller fills them and builds the tabs itself; this class only lays out the
 * content container {@link #contentLayout} above the bottom bar {@link #barLayout}, which holds
 * the divider line {@link #lineView} over the tab row {@link #tabRow}.
 */
public class EasyNavigationBar extends RelativeLayout {

    /** Tab item listener; the app's implementation has no members. */
    public interface OnTabClickListener {
    }

    public String[] titleItems;
    public int[] normalIconItems;
    public int[] selectIconItems;
    public List<Fragment> fragmentList;
    public FragmentManager fragmentManager;
    public OnTabClickListener onTabClickListener;
    /** Bar mode (0 normal), tab count, tab mode (0 text and icon, 1 icon, 2 text). */
    public int mode;
    public int tabCount;
    public int tabMode;
    /** Sizes in px. */
    public float iconSize;
    public float tabRowHeight;
    public float barHeight;
    public int lineHeight = 1;
    /** Text sizes in sp. */
    public float textSize = 12;
    public float centreTextSize;
    public int normalTextColor = 0xFF666666;
    public int selectTextColor = 0xFF1E88E5;
    public int centreNormalTextColor;
    public int centreSelectTextColor;
    public int tabRowBackground = Color.WHITE;
    public int lineColor = 0xFFDDDDDD;
    public boolean noViewPager;
    public boolean canScroll;
    /** The pager gets a bottom padding of the bar's height. */
    public boolean padPagerAboveBar;
    /** Per-tab views; i and j are left empty by this stand-in. */
    public List<View> tabViews = new ArrayList<>();
    public List<ImageView> iconViews = new ArrayList<>();
    public List<TextView> titleViews = new ArrayList<>();
    public List<View> i = new ArrayList<>();
    public List<View> j = new ArrayList<>();
    public ViewPager viewPager;
    public NavigationPagerAdapter adapter;
    public ViewGroup contentLayout;
    public RelativeLayout barLayout;
    public LinearLayout tabRow;
    public View lineView;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barLayout = new RelativeLayout(context);
        barLayout.setId(View.generateViewId());
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(barLayout, barParams);
        contentLayout = new FrameLayout(context);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentParams.addRule(ABOVE, barLayout.getId());
        addView(contentLayout, contentParams);
        // Tagged, so the caller's rebuild keeps them in the bar.
        lineView = new View(context);
        lineView.setTag("line");
        lineView.setId(View.generateViewId());
        barLayout.addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        tabRow = new LinearLayout(context);
        tabRow.setTag("tabs");
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.addRule(BELOW, lineView.getId());
        barLayout.addView(tabRow, rowParams);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
