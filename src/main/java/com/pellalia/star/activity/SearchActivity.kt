/*
 * Runs a user search screen that keeps a comma-separated search history in AppPreferences and
 * shows either that history or the matched users. initView restores the history and wires the
 * clicks. initData collects two view-model state flows: one fills the result list, and one flips a
 * row's follow flag. onClick sends the search request, and refreshHistoryViews rebuilds the
 * history rows whenever historyList changes.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.widget.RecycleViewDivider
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivitySearchBinding
import com.pellalia.star.model.DynamicViewModel
import com.pellalia.star.model.MessageViewModel
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.coorchice.library.SuperTextView
import ext.ErrorLogger
import ext.gone
import ext.setVisible
import ext.showToast
import ext.textString
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.DynamicIntent
import app.state.FriendIntent
import app.state.TimeState
import app.state.UserRelationsRefreshState

@Route(path = "/activity/SearchActivity")
class SearchActivity : BaseBindingActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate), View.OnClickListener {

    private val messageViewModel: MessageViewModel by viewModel()
    private val dynamicViewModel: DynamicViewModel by viewModel()
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Index of the row whose follow button was last tapped, and -1 until one is tapped. The
     * follow-state collector uses it to know which item to flip.
     */
    private var selectedPosition: Int = -1

    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            messageViewModel.uiState
                .map { it.searchUserUiState }
                .distinctUntilChanged()
                .collect {
                    // Only SUCCESS states are handled. An empty result falls back to the history
                    // view, and a non-empty one hides the history and swaps in the new users.
                    if (it is UserRelationsRefreshState.SUCCESS) {
                        when {
                            it.userRelationsInfos.isEmpty() -> {
                                showToast("你搜索的用户不存在!")
                                refreshHistoryViews()
                            }
                            else -> {
                                binding.tvHistory.gone()
                                binding.btnCleanHistory.gone()
                                binding.layoutHistory.gone()
                                binding.listSearch.setVisible()
                                // The adapter is emptied first and then given the non-null users,
                                // so no rows from an earlier search remain.
                                searchAdapter.setNewData(mutableListOf())
                                searchAdapter.setList(it.userRelationsInfos.filterNotNull())
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            dynamicViewModel.uiState.map { it.followUserUiState }
                .distinctUntilChanged()
                .collect {
                    // distinctUntilChanged drops equal consecutive states, so each distinct
                    // Success emission flips the flag only once. The flip assumes the row at
                    // selectedPosition is still the one that was tapped.
                    if (it is TimeState.Success && selectedPosition != -1) {
                        val userRelationsInfo = searchAdapter.getItem(selectedPosition) as UserRelationsInfo
                        userRelationsInfo.userFollow = !userRelationsInfo.userFollow
                        searchAdapter.notifyItemChanged(selectedPosition)
                    }
                }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.btnSearch.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnCleanHistory.setOnClickListener(this)

        binding.btnBack.setOnClickListener{
            finish()
        }

        ErrorLogger.addTextChangedListener(binding.editContent) {
            if(StringUtils.isEmpty(it)){
                binding.btnDelete.gone()
            }else{
                binding.btnDelete.setVisible()
            }
        }

        // Treats the keyboard's search action like a tap on btnSearch. Returning false leaves the
        // event unconsumed.
        binding.editContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onClick(binding.btnSearch)
            }
            false
        }

        searchAdapter = SearchAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val userRelationsInfo = searchAdapter.getItem(position) as UserRelationsInfo
                RouteNavigator.instance.openUserInfo(userRelationsInfo.id)
            }
            addChildClickViewIds(R.id.btnAttention)
            setOnItemChildClickListener { adapter, view, position ->
                val item = searchAdapter.getItem(position) as UserRelationsInfo
                when (view.id) {
                    R.id.btnAttention -> {
                        // Following yourself is refused before any request is sent. After that, a
                        // request is sent only when the sexes differ, so same-sex follows are
                        // refused too.
                        if (AppPreferences.isCurrentUser(item.id)) {
                            showToast("不能关注自己!")
                            return@setOnItemChildClickListener
                        }
                        if (AppPreferences.user?.sex != item.sex) {
                            selectedPosition = position
                            // The request asks for the opposite of the current flag. The local
                            // flag changes only when the follow state later reports success.
                            dynamicViewModel.sendIntent(DynamicIntent.FollowUser(item.id, !item.userFollow))
                        } else {
                            showToast("同性不能关注!")
                        }
                    }
                }
            }
        }

        binding.listSearch.adapter = searchAdapter
        binding.listSearch.layoutManager = LinearLayoutManager(binding.listSearch.context)
        binding.listSearch.addItemDecoration(RecycleViewDivider(binding.listSearch.context,
            LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1f)))


        // Example: a stored value of "a,b," splits into ["a","b",""]. The backward scan stops at
        // index 1 and restores ["a","b"]. A stored "" gives [""], so nothing is restored and the
        // empty path below runs.
        val search = AppPreferences.search
        val searchValues = search.split(",".toRegex())
        // Drop trailing empty entries before restoring the history
        if (searchValues.isNotEmpty()) {
            for (i in searchValues.size - 1 downTo 0) {
                if (searchValues[i].isNotEmpty()) {
                    historyList.addAll(searchValues.subList(0, i + 1))
                    refreshHistoryViews()
                    return
                }
            }
        }
        historyList.addAll(mutableListOf())
        refreshHistoryViews()

    }

    /**
     * Rebuilds every history row from historyList. Each click handler captures its row index, so
     * the rows must be rebuilt after any removal to keep those indices correct.
     */
    private fun refreshHistoryViews() {
        if (historyList.isNotEmpty()) {
            binding.tvHistory.setVisible()
            binding.btnCleanHistory.setVisible()
            binding.layoutHistory.setVisible()
            binding.listSearch.gone()
            // Old rows are removed first so that rebuilding does not duplicate them.
            binding.layoutHistory.removeAllViews()
            (0 until historyList.size).forEach {
                val view = LayoutInflater.from(applicationContext).inflate(R.layout.layout_search_history, null)
                val tvContent = view.findViewById<SuperTextView>(R.id.tvContent)
                val ivDelete = view.findViewById<ImageView>(R.id.btnDelete)
                tvContent.text = historyList[it]
                tvContent.setOnClickListener { _ ->
                    binding.editContent.setText(historyList[it])
                    binding.editContent.setSelection(historyList[it].length)
                }
                ivDelete.setOnClickListener { _ ->
                    historyList.removeAt(it)
                    AppPreferences.setSearch(historyList.joinToString(","))
                    refreshHistoryViews()
                }
                binding.layoutHistory.addView(view)
            }
        } else {
            // When the history is empty, this only clears the rows and hides the clean button. The
            // visibility of tvHistory, layoutHistory and listSearch is left unchanged.
            binding.layoutHistory.removeAllViews()
            binding.btnCleanHistory.gone()
        }
    }

    /**
     * History in insertion order, without duplicates. saveSearchHistory only appends new terms,
     * and the delete and clean actions write every change back to AppPreferences.
     */
    private val historyList = mutableListOf<String>()
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSearch -> {
                val content = binding.editContent.textString()
                if (StringUtils.isEmpty(content)) {
                    showToast("搜索内容不能为空!")
                    return
                } else {
                    // History is saved before the request is sent, so a term is recorded even if
                    // the search finds nothing.
                    saveSearchHistory(content)
                }
                messageViewModel.sendIntent(FriendIntent.SearchUser(content))
                binding.editContent.setText("")
            }
            R.id.btnDelete -> {
                binding.editContent.setText("")
            }
            R.id.btnCleanHistory -> {
                // The in-memory list and the stored preference are both cleared, so the history
                // stays empty after a restart.
                historyList.clear()
                refreshHistoryViews()
                AppPreferences.setSearch("")
            }
        }
    }

    /**
     * Appends content only if it is new and then saves the whole list as one comma-joined string.
     * Example: with ["a","b"], searching "a" leaves the order unchanged and stores "a,b", while
     * searching "c" stores "a,b,c".
     */
    private fun saveSearchHistory(content: String) {
        val stringBuilder = StringBuilder()
        if (!historyList.contains(content))
            historyList.add(content)
        for (key: String in historyList) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(key)
        }
        AppPreferences.setSearch(stringBuilder.toString())
    }
}
