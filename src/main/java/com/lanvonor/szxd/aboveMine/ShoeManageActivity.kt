/*
 * Builds a two-page screen in which a ViewPager2 shows one page per tab, and TabLayoutMediator
 * keeps a TabLayout with two labelled tabs in step with it. Page 0 holds a nested RecyclerView
 * that lists shoes through ShoeManageOwnRecyclerViewAdapter, and page 1 inflates a separate
 * layout. The list adapter is kept in an activity field that is only assigned when page 0 is
 * bound, so the field cannot be read before then.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ShoeManageActivity : BaseTitleActivity() {


    private lateinit var context : Context
    private val TAG: String = this::class.java.name

    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder, so
     * the values only need to be distinct and the same on both sides.
     */
    val OWN_TYPE = 111
    val ADD_TYPE = 222

    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_shoe_manage, null)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        super.initView()

        // The adapters' inflaters and Glide use this context, so initView has to run before any
        // adapter creates or binds views.
        context = this

        isShowBack(true)
        setTitle("跑鞋管理")

        val vp2_shoe_manage = findViewById<ViewPager2>(R.id.vp2_shoe_manage)

        // The adapter is set before the mediator is attached, because TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter.
        vp2_shoe_manage.adapter = ShoeManageViewPagerAdapter(context)

        val tl_shoe_manage = findViewById<TabLayout>(R.id.tl_shoe_manage)

        // Only positions 0 and 1 get a label, which covers every page because the pager adapter
        // always reports two items.
        val tabLayoutMediator = TabLayoutMediator(
            tl_shoe_manage,
            vp2_shoe_manage,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {

                    0 -> {

                        tab.text = "拥有"

                    }

                    1 -> {

                        tab.text = "添加"

                    }

                }
            })

        // attach builds one tab per pager item and keeps tab selection and page scrolling in sync
        // from then on.
        tabLayoutMediator.attach()


    }

    inner class ShoeManageViewPagerAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than ADD_TYPE falls back to the own-list layout.
            return if (viewType == OWN_TYPE) {
                ShoeManageOwnViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_shoe_manage_own,
                        parent,
                        false
                    )
                )
            } else if (viewType == ADD_TYPE) {
                ShoeManageAddViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_shoe_manage_add,
                        parent,
                        false
                    )
                )
            } else {
                ShoeManageOwnViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_shoe_manage_own,
                        parent,
                        false
                    )
                )
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Positions map as follows: 0 gives OWN_TYPE, 1 gives ADD_TYPE, and any other position
            // gives OWN_TYPE.
            return when (position) {

                0 -> {

                    OWN_TYPE

                }

                1 -> {

                    ADD_TYPE

                }

                else -> {

                    OWN_TYPE

                }

            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            if (holder is ShoeManageOwnViewHolder) {

                // Each bind of page 0 creates a fresh list adapter and overwrites the
                // activity-level field, so the field always refers to the most recently bound
                // page.
                shoeManageOwnRecyclerViewAdapter = ShoeManageOwnRecyclerViewAdapter()

                holder.rv_shoe_manage_own.adapter = shoeManageOwnRecyclerViewAdapter

                holder.rv_shoe_manage_own.layoutManager = LinearLayoutManager(context)

                // The list receives one fixed entry, and its distance is kept as text and shown
                // unchanged.
                val shoeModel =
                    ShoeModel(
                        "匹克 态极",
                        "https://images.example/peaktaiji.jpg",
                        "895"
                    )

                val shoeList = mutableListOf<ShoeModel>()

                shoeList.add(shoeModel)

                shoeManageOwnRecyclerViewAdapter.addAll(shoeList)

            } else if (holder is ShoeManageAddViewHolder) {


            }
        }

        override fun getItemCount(): Int {
            // There are always two pages, matching the two tab labels.
            return 2
        }

    }

    inner class ShoeManageOwnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rv_shoe_manage_own : RecyclerView = itemView.findViewById(R.id.rv_shoe_manage_own)

    }

    inner class ShoeManageAddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rv_shoe_manage_add : RecyclerView = itemView.findViewById(R.id.rv_shoe_manage_add)

    }

    inner class ShoeManageOwnListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

         val iv_shoemanage_ownlist_shoe: ImageView = itemView.findViewById(R.id.iv_shoemanage_ownlist_shoe)
         val tv_shoemanage_ownlist_name: TextView = itemView.findViewById(R.id.tv_shoemanage_ownlist_name)
         val tv_shoemanage_ownlist_totaldistance: TextView = itemView.findViewById(R.id.tv_shoemanage_ownlist_totaldistance)


    }

    inner class ShoeManageOwnRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * This adapter owns its backing list, and only addAll changes it.
         */
        private val shoeList = mutableListOf<ShoeModel>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            return ShoeManageOwnListViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_shoemanage_ownlist,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return shoeList.size
        }

        fun addAll(shoeList: MutableList<ShoeModel>) {

            // new items start at the old end of the list
            val positionStart = this.shoeList.size

            // Inserting at the current size is the same as appending: with 3 items and 2 new ones,
            // the new items land at indexes 3 and 4.
            this.shoeList.addAll(positionStart, shoeList)

            // Here shoeList is the parameter, which shadows the field, so the count is the number
            // of new items, for example notifyItemRangeInserted(3, 2).
            notifyItemRangeInserted(positionStart, shoeList.size)

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val shoeModel = shoeList[position]

            // The cast holds because this adapter's onCreateViewHolder only ever creates
            // ShoeManageOwnListViewHolder.
            val shoeManageOwnListViewHolder = holder as ShoeManageOwnListViewHolder

            shoeManageOwnListViewHolder.tv_shoemanage_ownlist_name.text = shoeModel.shoeName

            // Glide loads the image asynchronously, and the request is tied to the activity
            // through the context it is given.
            Glide.with(context).load(shoeModel.shoeImg).into(shoeManageOwnListViewHolder.iv_shoemanage_ownlist_shoe)

            // A totalDistance of "895" displays as 已使用 895 km.
            shoeManageOwnListViewHolder.tv_shoemanage_ownlist_totaldistance.text = "已使用 ${shoeModel.totalDistance} km"

        }

    }

    /**
     * All three fields are mutable strings, and data-class equality compares all three.
     */
    data class ShoeModel(var shoeName: String, var shoeImg: String, var totalDistance: String)

    /**
     * This field is assigned only in the pager adapter's page-0 bind, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shoeManageOwnRecyclerViewAdapter: ShoeManageOwnRecyclerViewAdapter

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun processClick(v: View?) {

    }
}
