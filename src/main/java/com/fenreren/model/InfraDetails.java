/*
 * Describes one infrastructure entry by its id, several names and a door count, all kept as
 * Strings. Each setter stores its argument and returns this, so values can be chained onto a new
 * instance, and no getter computes anything.
 */
package com.fenreren.model;

public class InfraDetails {

    String noOfDoors,infraDetailId,infraTypeName,infraName,catName,floorName,buildingName;

    public String getNoOfDoors() {
        return noOfDoors;
    }

    /**
     * noOfDoors is a String, so a caller needing a number must parse it and handle null or
     * non-numeric text itself.
     */
    public InfraDetails setNoOfDoors(String noOfDoors) {
        this.noOfDoors = noOfDoors;
        return this;
    }

    public String getInfraDetailId() {
        return infraDetailId;
    }

    public InfraDetails setInfraDetailId(String infraDetailId) {
        this.infraDetailId = infraDetailId;
        return this;
    }

    public String getInfraTypeName() {
        return infraTypeName;
    }

    public InfraDetails setInfraTypeName(String infraTypeName) {
        this.infraTypeName = infraTypeName;
        return this;
    }

    public String getInfraName() {
        return infraName;
    }

    public InfraDetails setInfraName(String infraName) {
        this.infraName = infraName;
        return this;
    }

    public String getCatName() {
        return catName;
    }

    public InfraDetails setCatName(String catName) {
        this.catName = catName;
        return this;
    }

    public String getFloorName() {
        return floorName;
    }

    public InfraDetails setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public InfraDetails setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }
}
