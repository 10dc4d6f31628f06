/*
 * An outer holder of the nested Serializable Config type, which declares no fields.
 */
package com.i.scanner.base.cloud;

import java.io.Serializable;

/**
 * Cloud switches answered by the config endpoint.
 */
public class CloudConfigBean {
    public static class Config implements Serializable {
    }
}
