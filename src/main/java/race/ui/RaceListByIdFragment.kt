/*
 * Shows a list of races in a SeriesRaceAdapter, loaded by a RaceCardLoader built from the
 * fragment's from_source and id arguments; tapping a row opens that race's detail.
 */
package race.ui

import android.view.View
import app.list.BaseListFragment
import app.race.adapter.SeriesRaceAdapter
import app.race.loader.RaceCardLoader
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper

class RaceListByIdFragment : BaseListFragment<ItemRaceBean, RaceCardLoader, SeriesRaceAdapter>() {

    override fun createAdapter(): SeriesRaceAdapter {

        return SeriesRaceAdapter()
    }

    /**
     * Missing arguments give sourceType 0 and a null id; both are passed to the loader unchanged.
     */
    override fun createPresenter(): RaceCardLoader {

        val sourceType = arguments?.getInt("from_source", 0)?:0
        val id = arguments?.getString("id")
        return RaceCardLoader(this, sourceType, id)
    }


    override fun initView(view: View) {
        super.initView(view)
        adapter?.apply {
            setOnItemClickListener { _, _, position ->
                SportTaskHelper.openRaceDetail(data[position].raceId?.toIntOrNull()?:0)
            }
        }
    }



}
