package app.state

enum class ApprovalState(val state: Int) {
    UNSTART(0),  /*未提交*/
    CREATED(1),  /*审核中*/
    CHECKIN(2),  /*已入库*/
    PASS(3),  /*审核通过*/
    REFUSE(4),  /*审核不通过*/
    /**
     * Code 5 is not used; the values jump from 4 to 6, so match on the state number rather than on
     * ordinal position.
     */
    APPLY(6),  /*申请：入库前*/
    AWAIT(7),  /*申请：比赛未开始*/
    GAMEIN(8),  /*申请中：比赛中*/
    FINISH(9);
}
