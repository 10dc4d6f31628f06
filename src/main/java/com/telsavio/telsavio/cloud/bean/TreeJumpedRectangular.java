/*
 * One ad unit entry as Gson reads it from the config, holding a name, a numeric id, a weight and a
 * unit string. The four-argument constructor builds the same entry in code.
 */
package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One ad unit of a scene's list in the cloud config. A lower weight is tried first.
 */
public class TreeJumpedRectangular extends NodeSensorTransformed {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("weight")
    private int weight;

    @SerializedName("unit")
    private String unit;

    /**
     * No-arg constructor for Gson. Keys absent from the JSON leave id and weight at 0 and name and
     * unit null.
     */
    public TreeJumpedRectangular() {
    }

    public TreeJumpedRectangular(String name, int id, int weight, String unit) {
        this.name = name;
        this.id = id;
        this.weight = weight;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getWeight() {
        return weight;
    }

    public String getUnit() {
        return unit;
    }
}
