package org.alrivex.consumer.api;

/**
* Provides the interface for a scalar data object which can be int,float,string value..., etc.
* Note that the type of the value must be a scalar (Float, Int, String, etc.) and not a compound
* or array (Type.Float_a, Type.Compound, ...).
*/
public interface ScalarData extends Data, Comparable {
}
