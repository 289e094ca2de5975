/*
 * Mutable name and count pair with getters and setters.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class NameCountVo {

    private  String  name;

    private  int  count;

    public NameCountVo(){

    }

    public NameCountVo(String name, Integer count){


        this.name = name;
        // The Integer argument is unboxed into the int field, so a null count throws
        // NullPointerException.
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
