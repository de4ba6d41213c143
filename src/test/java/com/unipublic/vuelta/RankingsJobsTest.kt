package com.unipublic.vuelta

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ranking.ui2.UiRankingRiderEntry
import com.dralavo.tdf.presentation.common.views.CheckableImageView
import com.dralavo.tdf.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.rankings.RankingsContentFragment
import com.dralavo.tdf.presentation.rankings.RankingsFragment
import app.ranking.ui2.RankingJersey.*
import androidx.room.Room
import app.model3.CheckpointEntity
import com.dralavo.tdf.data.local.TdfDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** J12-J16: rankings, teams, favourite riders, rider page and jersey wearers against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RankingsJobsTest {
    @After
    fun finish() = TestHost.finish()

    companion object {
        /** The app builds its HTTP client when the application starts, so the server's URL must be set first. */
        @JvmStatic @BeforeClass
        fun startServer() { TestHost.server }
    }

    /** J12: the Rankings tab shows the current stage's general ranking: the riders in position order with bib, name and team. */
    @Test
    fun rankingsTabShowsTheServersGeneralRankingInOrder() {
        val activity = openTab(R.id.navigation_menu_rankings)
        val riders = listOf("MOREAU", "KOVAC", "GARRID", "JENSEN", "PEETER", "VISSER")
        fun names(rows: List<String>) = rows.mapNotNull { r -> riders.firstOrNull { it in r.uppercase() } }
        val rows = try { TestHost.await { rankingRows(activity, 2).takeIf { names(it) == riders } } }
        catch (e: AssertionError) { throw AssertionError(rankingRows(activity, 2).toString(), e) }
        assertEquals(rows.toString(), riders, names(rows))
        assertTrue(rows.toString(), rows[1].startsWith("2 |  11 | M. KOVAC | Nordic Cycling"))
    }

    /** J13: the Teams tab lists the server's teams in position order; tapping a team shows its riders. */
    @Test
    fun teamsTabListsTheServersTeamsAndTheirRiders() {
        val activity = openTab(R.id.navigation_menu_teams)
        val recycler = teamsList(activity)
        val teams = rowTexts(recycler)
        assertTrue(teams.toString(), teams.indexOfFirst { "Alpine Riders" in it } in 0 until teams.indexOfFirst { "Nordic Cycling" in it })
        rowView(recycler, "Nordic Cycling").performClick()
        TestHost.await { rowTexts(recycler).takeIf { r -> r.any { "KOVAC" in it.uppercase() } } }
    }

    /** J13: a search that matches no rider and no team shows the single "empty search" row, also with a team open; clearing the field shows the teams again. */
    @Test
    fun teamsSearchWithoutMatchShowsTheEmptyRow() {
        val activity = openTab(R.id.navigation_menu_teams)
        val recycler = teamsList(activity)
        rowView(recycler, "Nordic Cycling").performClick()
        TestHost.await { rowTexts(recycler).takeIf { r -> r.any { "Erik Holm" in it } } }
        val search = views(activity.window.decorView).filterIsInstance<SearchView>().single { it.id == R.id.teams_search_view }
        search.setQuery("zzz", true)
        // The empty-search item is the adapter's view type 3.
        TestHost.await { recycler.adapter!!.takeIf { it.itemCount == 1 && it.getItemViewType(0) == 3 } }
        search.setQuery("", false)
        TestHost.await { rowTexts(recycler).takeIf { r -> r.any { "Alpine Riders" in it } && r.any { "KOVAC" in it.uppercase() } } }
    }

    /** J14: the star on a rider row of the teams list stores the rider as a favourite and shows it checked. */
    @Test
    fun riderStarInTeamsStoresTheFavourite() {
        val activity = openTab(R.id.navigation_menu_teams)
        val recycler = teamsList(activity)
        rowView(recycler, "Nordic Cycling").performClick()
        TestHost.await { rowTexts(recycler).takeIf { r -> r.any { "KOVAC" in it.uppercase() } } }
        views(rowView(recycler, "KOVAC")).filterIsInstance<CheckableImageView>().single().performClick()
        val prefs = activity.getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)
        TestHost.await { prefs.getString("KEY_FAVOURITE_RIDERS_IDS", null)?.takeIf { "1011" in it } }
        TestHost.await { rowTexts(recycler); views(rowView(recycler, "KOVAC")).filterIsInstance<CheckableImageView>().single().takeIf { it.isChecked } }
    }

    /** J15: a rider link opens the rider page with the rider, his current race and the palmares the server sent. */
    @Test
    fun riderLinkShowsTheRiderAndHisPalmares() {
        val activity = TestHost.launchHome()
        activity.navController.navigate(android.net.Uri.parse("app://rider?competitorId=1001"))
        TestHost.awaitDestination(activity, R.id.navigation_rider)
        val rows = TestHost.await {
            val recycler = views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown } ?: return@await null
            rowTexts(recycler).takeIf { r -> r.any { "MOREAU" in it.uppercase() } && r.any { "Stage 12" in it } && r.any { "La Vuelta 2024" in it } }
        }
        // The current race from the season rankings: 1st in the general ranking, 3rd on points.
        assertTrue(rows.toString(), rows.any { "General | 1st | Points | 3rd" in it })
        assertTrue(rows.toString(), rows.any { "Stage 1" in it })
    }

    /** J16: after the stage refresh, the rows of the riders wearing a jersey carry its indicator. */
    @Test
    fun stageJerseyWearersReachTheRankingRows() {
        val activity = openTab(R.id.navigation_menu_rankings)
        val entries = TestHost.await {
            val page = allFragments(activity).filterIsInstance<RankingsContentFragment>().firstOrNull { it.stage == 2 && it.view != null }
            page?.viewModel?.rankingsState?.value?.filterIsInstance<UiRankingRiderEntry>()?.takeIf { e -> e.any { it.riderJersey != 0 } }
        }
        assertEquals(R.drawable.jersey_indicator_pmt, entries.single { it.riderId == 1001 }.riderJersey)
        assertEquals(R.drawable.jersey_indicator_pmp, entries.single { it.riderId == 1002 }.riderJersey)
        assertEquals(0, entries.single { it.riderId == 1011 }.riderJersey)
    }

    /** J12: the filter menu lists the chosen jersey first, the rest by rising priority; a pick shows that jersey's ranking and moves it first. */
    @Test
    fun filterMenuPutsTheChosenJerseyFirstAndShowsItsRanking() {
        val activity = openTab(R.id.navigation_menu_rankings)
        val screen = TestHost.await { allFragments(activity).filterIsInstance<RankingsFragment>().firstOrNull { it.binding != null } }
        val buttons = screen.binding!!.run { listOf(rankingsFilter1Button, rankingsFilter2Button, rankingsFilter3Button, rankingsFilter4Button, rankingsFilter5Button, rankingsFilter6Button) }
        assertEquals(listOf(PMT, PMP, PMJ, PMM, ETG, ICG), buttons.map { it.tag })
        buttons[0].performClick()
        buttons[1].performClick()
        // the sprinter's general ranking (ipg) of stage 2, in position order
        val riders = listOf("GARRID", "JENSEN", "MOREAU")
        TestHost.await { rankingRows(activity, 2).takeIf { r -> r.size == 4 && riders.indices.all { riders[it] in r[it].uppercase() } } }
        TestHost.await { buttons.map { it.tag }.takeIf { it == listOf(PMP, PMT, PMJ, PMM, ETG, ICG) } }
    }

    /** J12: riders without a positive position leave the ranking; withdrawn ones show under their stage with their reason. */
    @Test
    fun withdrawnRidersLeaveTheRankingForTheWithdrawalList() {
        val activity = TestHost.launchHome()
        activity.navController.navigate(android.net.Uri.parse("app://rankings?stage=3&tab=withdrawal&rankingType=itg"))
        val withdrawals = TestHost.await { rankingRows(activity, 3).takeIf { r -> r.any { "VISSER" in it.uppercase() } && r.any { "PEETER" in it.uppercase() } } }
        assertEquals(withdrawals.toString(), "Withdrawals after stage 3", withdrawals.first())
        assertTrue(withdrawals.toString(), withdrawals.any { "VISSER" in it.uppercase() && "Outside time limit" in it })
        assertTrue(withdrawals.toString(), withdrawals.any { "PEETER" in it.uppercase() && "Did not start" in it })
        val screen = allFragments(activity).filterIsInstance<RankingsFragment>().first { it.binding != null }
        screen.binding!!.rankingsGeneralButton.performClick()
        val rows = TestHost.await { rankingRows(activity, 3).takeIf { r -> r.any { "KOVAC" in it.uppercase() } } }
        // only positions 1 and 2 remain (the list ends with its empty marker row), the second with its gap to the leader
        assertTrue(rows.toString(), rows.size == 3 && "KOVAC" in rows[0].uppercase() && "MOREAU" in rows[1].uppercase())
        assertTrue(rows.toString(), "+ 0' 05\"" in rows[1])
    }

    /** J12: a link to the team jersey (etg) shows the teams ranking: the teams the bibs name, in position order, with the gap to the first. */
    @Test
    fun teamJerseyLinkShowsTheTeamsRanking() {
        val activity = TestHost.launchHome()
        activity.navController.navigate(android.net.Uri.parse("app://rankings?stage=3&tab=general&rankingType=etg"))
        val rows = TestHost.await { rankingRows(activity, 3).takeIf { r -> r.any { "Riders" in it } } }
        assertTrue(rows.toString(), rows[0].startsWith("1 | Nordic Cycling | NRD |"))
        assertEquals(rows.toString(), "2 | Alpine Riders | ALP | + 0' 12\"", rows[1])
    }

    /** J12: the stored checkpoints the ranking headers name come back by stage, then by distance, whatever order they were written in. */
    @Test
    fun checkpointsComeBackByStageThenDistance() {
        val dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TdfDatabase::class.java, "tdf-database").build().checkpointDao()
        val ids = runBlocking {
            dao.insertCheckpoints(listOf(CheckpointEntity(2, "b", "B", 5.0), CheckpointEntity(1, "a", "A", 50.0), CheckpointEntity(1, "c", "C", 10.0)))
            dao.getCheckpoints().first().map { it.id }
        }
        assertEquals(listOf("c", "a", "b"), ids)
    }

    /** The teams list once the server's teams are shown. */
    private fun teamsList(activity: MainActivity): RecyclerView {
        val recycler = TestHost.await { views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.teams_recycler_view } }
        TestHost.await { rowTexts(recycler).takeIf { r -> r.any { "Nordic Cycling" in it } } }
        return recycler
    }

    private fun rowView(recycler: RecyclerView, text: String): View =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { row -> texts(row).any { text in it.uppercase() || text in it } }

    private fun openTab(id: Int): MainActivity {
        val activity = TestHost.launchHome()
        activity.binding.mainNavigationView.selectedItemId = id
        TestHost.awaitDestination(activity, id)
        return activity
    }

    /** The texts of each shown row of the rankings page of [stage]. */
    private fun rankingRows(activity: MainActivity, stage: Int): List<String> {
        val page = allFragments(activity).filterIsInstance<RankingsContentFragment>().firstOrNull { it.stage == stage && it.view != null }
            ?: return emptyList()
        return rowTexts(page.binding?.recycler ?: return emptyList())
    }

    private fun allFragments(activity: MainActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private fun rowTexts(recycler: RecyclerView): List<String> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 5000)
        recycler.itemAnimator?.endAnimations()
        // The rows laid out here for the whole list bind on the next frame: bind them now.
        val rows = (0 until recycler.childCount).map { recycler.getChildAt(it) }.sortedBy { recycler.getChildAdapterPosition(it) }
        rows.forEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
        return rows.map { texts(it).joinToString(" | ") }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
