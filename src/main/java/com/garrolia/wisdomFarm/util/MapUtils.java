package com.garrolia.wisdomFarm.util;

public class MapUtils
{
    private static final double EARTH_RADIUS = 6378.137; //地球半径
    /**
     * 两点之间的距离
     * @param longitude1 经度1
     * @param latitude1 纬度1
     * @param longitude2 经度2
     * @param latitude2 纬度2
     * @return 两点间的距离
     */
    public static double getDistance(double longitude1,double latitude1,double longitude2,double latitude2){
        double Lat1 = Math.toRadians(latitude1);
        double Lat2 = Math.toRadians(latitude2);
        double La =  Lat1 - Lat2;
        double Lb = Math.toRadians(longitude1) - Math.toRadians(longitude2);
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(La / 2), 2)
                + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(Lb / 2), 2)));
        distance = distance * EARTH_RADIUS; // distance 单位是公里
        return distance;
    }
}
