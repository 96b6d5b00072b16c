/*
 * Feeds a paged course list to a ListPage. The base presenter asks createRequest for each page,
 * and each call posts that page number and size to the course-list service, leaving the bean's
 * third field null.
 */
package collegepresenter

import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListCommitBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable

/**
 * 课程列表
 */
class CourseListPresenter(view: ListPage<*>) : BaseListPresenter<CourseListResultBean>(view) {
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<CourseListResultBean>>> =
        AppModule.instance.newService.getCourseList(CourseListCommitBean(page, pageSize, null))
}
