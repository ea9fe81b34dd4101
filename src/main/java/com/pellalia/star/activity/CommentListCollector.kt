package com.pellalia.star.activity

import app.state.DynamicCommentListResult
import com.pellalia.library.util.EmptyViewFactory
import kotlinx.coroutines.flow.FlowCollector

class CommentListCollector(private val activity: DynamicDetailActivity) : FlowCollector<DynamicCommentListResult> {
    /**
     * Non-Success results are ignored. Page 1 and later pages use different adapter calls. An
     * empty page 1 clears the list for the hint view; an empty later page only touches the refresh layout.
     */
    override suspend fun emit(state: DynamicCommentListResult) {
        if (state is DynamicCommentListResult.Success) {
            val correctLand = state.dynamicCommentInfos.isNotEmpty()
            if (correctLand) {
                if (activity.page == 1) {
                    activity.dynamicCommentAdapter.setList(state.dynamicCommentInfos)
                } else {
                    activity.dynamicCommentAdapter.addData(state.dynamicCommentInfos)
                }
            } else {
                if (activity.page == 1) {
                    val adapter = activity.dynamicCommentAdapter
                    adapter.setList(null)
                    val emptyView = EmptyViewFactory.createEmptyViewWithHint(activity, "暂无评论，留下你的第一条评论吧！")
                    adapter.setEmptyView(emptyView)
                } else {
                    activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
