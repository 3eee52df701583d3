/*
 * A FrameLayout that builds its content in code the first time createTeamVM is set: a vertical
 * column holding the header binding, the tab-and-pager binding that takes the remaining height,
 * and a continue button. Setting createTeamVM moves the team-loaded callback from the old model to
 * the new one and feeds both bindings. It builds the pages at once when selection data exists, or
 * later when a whole-model change arrives. bindPages turns a snapshot of the model's
 * players-by-type map into the pager adapter and a matching tab list. The companion functions are
 * static binding adapters for the step marks and the per-squad pick counts.
 */
package app.databinding

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.design.widget.TabLayout
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.app.dream11Pro.R
import java.util.ArrayList

/**
 * Create-team layout: shows the page of its view model (the header with players picked, credits and
 * timer; one tab and player list per player type; the continue button that confirms the picks).
 * Also holds the binding adapters of the create-team header (step marks, players picked per squad).
 */
class PlayerBinder : FrameLayout {
    /**
     * Both bindings stay null until inflateContent runs and are non-null after it, which the !!
     * uses below rely on.
     */
    private var header: ViewDataBinding? = null
    private var pager: ContestPagerBinding? = null

    // Rebuilds the pages and tabs when the view model's team data arrives (a whole-model change, notified on the
    // loading thread), on the main thread.
    private val teamLoaded = object : Observable2.PropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable2, propertyId: Int) {
            if (propertyId == 0) {
                post { bindPages() }
            }
        }
    }

    var createTeamVM: NewCreateTeamVM? = null
        set(value) {
            // Unregistering from the previous model first stops it from rebuilding this view's
            // pages; a null old model skips this.
            field?.removeOnPropertyChangedCallback(teamLoaded)
            field = value
            // Content is inflated only once, on the first assignment, even when that first value
            // is null.
            if (header == null) {
                inflateContent()
            }
            // 47 is the header's create-team view model variable, 299 the pager's tab listener
            header!!.setVariable(47, value)
            // A null model leaves the pager's current adapter and tabs as they were.
            if (value != null) {
                pager!!.setVariable(299, value.currentTeam)
                value.addOnPropertyChangedCallback(teamLoaded)
                // a model whose team data is still loading gets its pages when the data arrives
                if (value.selectionManager != null) {
                    bindPages()
                }
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun inflateContent() {
        val inflater = LayoutInflater.from(context)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        // attachToRoot is false because the root is added to the column explicitly, after its id
        // is set.
        val headerBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.contest_player, column, false)
        headerBinding.root.id = R.id.incCreateTeamHeader
        column.addView(headerBinding.root)
        val pagerBinding = DataBindingUtil.inflate<ContestPagerBinding>(inflater, R.layout.contest_pager, column, false)
        pagerBinding.tabLayout.id = R.id.tab
        // These two listeners link the tabs and the pager both ways: tapping a tab switches the
        // page, and swiping selects the matching tab.
        pagerBinding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(pagerBinding.viewPager))
        pagerBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(pagerBinding.tabLayout))
        // A height of 0 with weight 1 gives the pager all the height left after the header and the
        // button.
        column.addView(pagerBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val button = Button(context)
        button.id = R.id.btnContinueFloatingButton
        button.setText(R.string.continue_text)
        // createTeamVM is read when the button is clicked, so the click reaches the current
        // model's listener, and nothing happens when the model or its listener is null.
        button.setOnClickListener { createTeamVM?.listener?.onConfirm() }
        column.addView(button)
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        header = headerBinding
        pager = pagerBinding
    }

    // The pages of the player types loaded so far (a copy, as the loading thread fills the model's map).
    private fun bindPages() {
        // Without a model or a listener no pages are built; a later model assignment or a team
        // load calls this again.
        val vm = createTeamVM ?: return
        val handler = vm.listener ?: return
        // The copy keeps the source map's iteration order, and both the adapter and the tab loop
        // below use this same copy.
        val playersByType = LinkedHashMap(vm.playersByType)
        // Each call installs a new adapter, so a reload rebuilds every page.
        pager!!.viewPager.adapter = PlayersPagerAdapter(context, playersByType, handler, vm.teamSorter)
        val tabs = ArrayList<CountListener>()
        for (playerType in playersByType.keys) {
            tabs.add(playerType.getCountListener())
        }
        // The tab list holds one CountListener per player type, in the same key order as the
        // pages.
        pager!!.tabLayout.setListOfTabs(tabs)
    }

    companion object {
        /** One step mark per player the team takes. */
        @JvmStatic
        fun setMaxPlayers(indicator: StepIndicator, maxPlayers: Int) {
            // For example, a maxPlayers of 11 with 13 marks removes the last 2, and with 9 marks
            // adds 2. A zero or negative value removes every mark.
            while (indicator.childCount > maxPlayers) {
                indicator.removeViewAt(indicator.childCount - 1)
            }
            while (indicator.childCount < maxPlayers) {
                // A width of 0 with weight 1 gives every mark an equal share of the indicator's
                // width.
                indicator.addView(View(indicator.context), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
        }

        /** Each squad's name with the number of its players picked so far. */
        @JvmStatic
        fun setPlayerInfo(view: PlayerInfoView, createTeamVM: NewCreateTeamVM?) {
            val state = createTeamVM?.selectionManager
            // The tag records which state this view currently shows, so callbacks from earlier
            // states can recognise that they are stale.
            view.tag = state
            showSquads(view, state)
            // the binding calls this only when the model changes: the counts follow each pick of this team
            state?.addOnPropertyChangedCallback(object : Observable2.PropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable2, propertyId: Int) {
                    // post moves the redraw onto the view's message queue, and the === check skips
                    // it when the view has since been given another state or null.
                    view.post { if (view.tag === state) showSquads(view, state) }
                }
            })
        }

        private fun showSquads(view: PlayerInfoView, state: CreateTeamStateVM?) {
            // Clearing all children first means a null state leaves the view empty and repeated
            // calls don't stack rows.
            view.removeAllViews()
            if (state == null) return
            addSquad(view, state.squad1Name, state.squad1PlayerCount)
            addSquad(view, state.squad2Name, state.squad2PlayerCount)
        }

        // each squad takes half the row
        private fun addSquad(view: PlayerInfoView, name: String, count: Int) {
            val text = TextView(view.context)
            // The squad name and its count are joined by a space, so a squad named A with 4 picks
            // shows "A 4".
            text.text = "$name $count"
            text.gravity = Gravity.CENTER
            view.addView(text, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
