package com.app.dream11.Model;

import java.io.Serializable;

/**
 * An image of a player or role.
 */
public class PlayerArtwork implements Serializable {

}
