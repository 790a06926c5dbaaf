/*
 * Plain ObjectBox entity for one cup setting: a size code, whether the cup is user-defined, and
 * its capacity. CupEntityCursor reads these through the getters when it writes the entity.
 */
package com.velmerex.cmlib.core.data;

import io.objectbox.annotation.Entity;

@Entity
public class CupEntity {

    /**
     * Set by CupEntityCursor.put from the id the store returns.
     */
    public long id;

    public boolean isCustom;

    public int cupSize;

    public float capacity;

    public CupEntity(){

    }

    public int getCupSize() {
        return cupSize;
    }

    public void setCupSize(int cupSize) {
        this.cupSize = cupSize;
    }

    public long getId() {
        return id;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public float getCapacity() {
        return capacity;
    }

    public void setCapacity(float capacity) {
        this.capacity = capacity;
    }
}
