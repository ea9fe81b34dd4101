/*
 * Bottom picker for a province and a city, built from the city.json asset. The asset is parsed
 * into CityBean, and each entry's value maps to its children in file order. The province wheel's
 * change listener refills the shared cities list that the city wheel shows. Confirm sends
 * [province, city] to callBack. hometownDefault is read only in onCreate, so it must be set before
 * showing to preselect both wheels.
 */
package com.pellalia.star.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.pellalia.library.model.Children
import com.pellalia.library.model.CityBean
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogCityChooseBinding
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.core.BottomPopupView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

@SuppressLint("ViewConstructor")
class CityChooseDialog(var mActivity: FragmentActivity) : BottomPopupView(mActivity) {
    /**
     * Only the first two entries are used. A null, empty or one-element list is replaced by a
     * fixed pair.
     */
    var hometownDefault: List<String>? = null
    private lateinit var provinceDefault: String
    private lateinit var cityDefault: String

    private lateinit var mBinding: DialogCityChooseBinding
    private var provinces: MutableList<String> = ArrayList()
    /**
     * One list instance, cleared and refilled in place by updateCities and handed to the city
     * wheel each time.
     */
    private var cities: MutableList<String> = ArrayList()
    /**
     * LinkedHashMap keeps insertion order, so provinces follows the file order. A repeated
     * province value overwrites the earlier children but keeps its first position.
     */
    private val cityMap = LinkedHashMap<String, List<Children>>()
    var callBack: ((List<String>) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        mBinding = DialogCityChooseBinding.bind(popupImplView)
        val cityInfo = GsonUtils.fromJson(readAssetText("city.json", mActivity), CityBean::class.java)
        for (data in cityInfo) {
            cityMap[data.value] = data.children
        }

        // Province names are taken from the map keys, so duplicates in the asset appear only once.
        cityMap.forEach { key, value -> provinces.add(key) }

        // cities is filled only through this listener. Confirm and the city preselection below
        // both read that list.
        mBinding.wheelProvince.setOnWheelChangeListener { data, position ->
            updateCities(position)
        }
        mBinding.wheelProvince.setDataList(provinces)

        mBinding.btnCancel.setOnClickListener { dismiss() }
        mBinding.btnConfirm.setOnClickListener {
            // Both names come from the wheels' current indices. For example, province position 2
            // and city position 0 send provinces[2] and cities[0].
            callBack?.invoke(
                listOf(
                    provinces[mBinding.wheelProvince.currentPosition],
                    cities[mBinding.wheelCity.currentPosition]
                )
            )
            dismiss()
        }

        mBinding.root.setOnClickListener {
            // 关闭弹框
            dismiss()
        }

        if (hometownDefault.isNullOrEmpty()){
            hometownDefault = listOf("北京市", "北京市")
        }else{
            if (hometownDefault!!.size < 2){
                hometownDefault = listOf("北京市", "北京市")
            }
        }
        provinceDefault = hometownDefault!![0]
        cityDefault = hometownDefault!![1]

        // Positions are found by name. indexOf gives -1 when the default name is not in the list.
        mBinding.wheelProvince.setCurrentPosition(provinces.indexOf(provinceDefault), false)
        mBinding.wheelCity.setCurrentPosition(cities.indexOf(cityDefault), false)
    }

    private fun updateCities(position: Int) {
        cities.clear()
        cityMap[provinces[position]]?.forEach {
            cities.add(it.value)
        }
        mBinding.wheelCity.setDataList(cities)
        // Clamps a stale index when the new province has fewer cities. For example, index 15 with
        // 10 cities becomes 9. An empty list gives -1.
        if (mBinding.wheelCity.currentPosition > cities.size - 1) {
            mBinding.wheelCity.setCurrentPosition(cities.size - 1, false)
        }
    }

    /**
     * Concatenates every line with the line breaks dropped. On IOException it prints the trace and
     * returns whatever was read so far, possibly nothing. A null fileName throws at the !!.
     */
    private fun readAssetText(fileName: String?, context: Context): String {
        var lines: String
        val stringBuilder = StringBuilder()
        try {
            val reader = BufferedReader(InputStreamReader(context.assets.open(fileName!!)))
            try {
                while (true) {
                    lines = reader.readLine() ?: break
                    stringBuilder.append(lines)
                }
            } finally {
                reader.close()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    override fun getImplLayoutId() = R.layout.dialog_city_choose
}
