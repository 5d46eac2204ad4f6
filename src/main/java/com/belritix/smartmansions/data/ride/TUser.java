package com.belritix.smartmansions.data.ride;

import java.io.Serializable;

/**
 * The signed-in user.
 */
public class TUser implements Serializable {
}
