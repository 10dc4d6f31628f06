package com.telsavio.telsavio.cloud.bean;

import java.io.Serializable;

/**
 * Base of the cloud config beans, which are cached as serialized objects.
 */
public class NodeSensorTransformed implements Serializable {
}
