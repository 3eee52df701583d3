/*
 * Holds a contest's name, entry fee, league size, winning amount and multi flag as a serializable
 * value.
 */
package com.app.dream11.presenter.share

import java.io.Serializable

data class PrivateContestConfig(val name: String,
                                val entryFee: Double,
                                val leagueSize: Int,
                                val winningAmt: Long,
                                val isMulti : Boolean) : Serializable
