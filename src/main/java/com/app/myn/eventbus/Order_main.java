/*
 * Bundles one goods selection into a single mutable object: the raw JSON, the goods data entry, a
 * label, a map of chosen dictionary options, a quantity string and a chosen size. The constructor
 * takes all six values at once, and each can then be read or replaced through its own getter and
 * setter.
 */
package com.app.myn.eventbus;

import com.app.myn.entry.order.SearchGoodsInFo;

import java.util.Map;

public class Order_main {
    String json = "";

    public Order_main(String json, SearchGoodsInFo.DataDTO data, String label, Map<String, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO> map, String num, SearchGoodsInFo.DataDTO.GoodsSizeVosDTO goodsSizeVo) {
        this.json = json;
        this.data = data;
        this.label = label;
        this.map = map;
        this.num = num;
        this.goodsSizeVo = goodsSizeVo;
    }

    public SearchGoodsInFo.DataDTO getData() {
        return data;
    }

    public SearchGoodsInFo.DataDTO.GoodsSizeVosDTO getGoodsSizeVo() {
        return goodsSizeVo;
    }

    public String getJson() {
        return json;
    }

    public Map<String, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO> getMap() {
        return map;
    }

    public String getNum() {
        return num;
    }

    /**
     * The label given to the constructor is read and written only through getS and setS; no
     * accessor uses the name label.
     */
    public String getS() {
        return label;
    }

    public void setData(SearchGoodsInFo.DataDTO data) {
        this.data = data;
    }

    public void setGoodsSizeVo(SearchGoodsInFo.DataDTO.GoodsSizeVosDTO goodsSizeVo) {
        this.goodsSizeVo = goodsSizeVo;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMap(Map<String, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO> map) {
        this.map = map;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setS(String label) {
        this.label = label;
    }

    /**
     * These fields are declared after the methods, but Java allows that and the constructor still
     * assigns all of them.
     */
    SearchGoodsInFo.DataDTO data;
    String label;
    /**
     * Only the reference is stored, so later changes the caller makes to the same map are visible
     * through getMap.
     */
    Map<String, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO> map;
    String num;
    SearchGoodsInFo.DataDTO.GoodsSizeVosDTO goodsSizeVo;

}
