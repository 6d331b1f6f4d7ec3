/*
 * Pairs one cabana with its picture list. The house adapter shows the pictures in a banner and
 * handles either field being null by clearing that part of the row.
 */
package com.garrolia.wisdomFarm.house.model;

import com.garrolia.wisdomFarm.farm.model.PicListModel;

import java.util.List;

public class CabanaListModel {

    private CabanaModel cabana;
    private List<PicListModel> picList;

    public CabanaModel getCabana() {
        return cabana;
    }

    public void setCabana(CabanaModel cabana) {
        this.cabana = cabana;
    }

    public List<PicListModel> getPicList() {
        return picList;
    }

    public void setPicList(List<PicListModel> picList) {
        this.picList = picList;
    }
}
