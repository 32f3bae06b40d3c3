package com.tm.geo;

import com.tm.message.MessageBuilder;
import com.tm.message.MessageWritable;

/* Stand-in for the not-served com.tm network-monitoring SDK: a rectangle around a centre, given by its half extents in degrees; -1 marks unset. */
public class BoundingArea implements MessageWritable {
    private final double latCenter;
    private final double lonCenter;
    private final double latRadius;
    private final double lonRadius;

    public BoundingArea() {
        this(-1, -1, -1, -1);
    }

    public BoundingArea(double latCenter, double lonCenter, double latRadius, double lonRadius) {
        this.latCenter = latCenter;
        this.lonCenter = lonCenter;
        this.latRadius = latRadius;
        this.lonRadius = lonRadius;
    }

    public boolean isValid() {
        return latCenter != -1 && lonCenter != -1 && latRadius > 0 && lonRadius > 0;
    }

    public double getLatCenter() {
        return latCenter;
    }

    public double getLonCenter() {
        return lonCenter;
    }

    public double getLatRadius() {
        return latRadius;
    }

    public double getLonRadius() {
        return lonRadius;
    }

    @Override
    public void writeTo(MessageBuilder message) {
        message.put("lat", latCenter).put("lon", lonCenter).put("latr", latRadius).put("lonr", lonRadius);
    }
}
