/*
 * Tab layout that builds one custom TabView per item from a supplied list and keeps each item's
 * selected flag in step with the tab selection. setListOfTabs replaces all tabs, and populateTabs
 * creates them in list order. The listener registered in init clears isSelected on unselect and
 * sets it on select. On select it also passes the tab's item to the change listener, if one is
 * set.
 */
package app.databinding

import android.content.Context
import android.support.design.widget.TabLayout
import android.util.AttributeSet

internal class TabSelectorLayout : TabLayout {
    private var tabList: ArrayList<CountListener>? = null
    private var onTabChangeListener: ResultCallback3? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                
            }

            override fun onTabUnselected(tab: Tab?) {
                if (tab != null && tab.customView != null) {
                    val selectedTabView = tab.customView as TabView
                    selectedTabView.tabVM!!.isSelected = false;
                }
            }

            override fun onTabSelected(tab: Tab?) {
                if (tab != null && tab.customView != null) {
                    val selectedTabView = tab.customView as TabView
                    selectedTabView.tabVM!!.isSelected = true;
                    // The listener hears only of a newly selected tab; reselecting the current tab
                    // reports nothing.
                    getOnTabChangeListener()?.onResult((tab.customView as TabView).tabVM!!)
                }
            }

        })
    }

    fun setListOfTabs(list: ArrayList<CountListener>?) {
        // A null list is ignored and leaves the current tabs in place.
        if (list != null) {
            removeAllTabs()
            this.tabList = list
            populateTabs()
        }

    }

    /**
     * Populates the tab from the list
     */
    private fun populateTabs() {
        // Indices follow the list, so tab i holds item i.
        for (i in 0..(tabList!!.size - 1)) {
            val tab = newTab()
            val tabView = TabView(context)
            tab.customView = tabView
            tabView.tabVM = tabList!![i]
            super.addTab(tab, i)
        }
    }

    fun setOnTabChangeListener(onTabChangeListener: ResultCallback3?) {
        this.onTabChangeListener = onTabChangeListener
    }

    fun getOnTabChangeListener(): ResultCallback3? {
        return onTabChangeListener
    }
}
