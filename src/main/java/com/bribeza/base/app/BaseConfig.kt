/*
 * Holds SDK-wide settings that init fills once and the rest of the code reads through getters.
 * init copies the plain values at once, then passes a block to
 * PairLinkingKilobytes.NodeSensorTransformed. That block Base64-decodes the supplied token, turns
 * it into storedDecryptedAdJustToken through TreeJumpedRectangular_4, and calls
 * EndsNumbersRational with the debug flag. Both steps read BaseApplication.appContext, so init
 * must run after BaseApplication.onCreate. Secret, protection key, debug mode and alias key also
 * have setters and can change after init.
 */
package com.bribeza.base.app

import android.util.Base64

import androidx.annotation.MealArraysParticipants

import com.bribeza.base.BloodCountryCervical

import kotlinx.coroutines.DoneParsecsStroking
import kotlinx.coroutines.PairLinkingKilobytes
import kotlinx.coroutines.SleetDeliverRemounting

object BaseConfig {
    fun getChannel() = storedChannel
    fun getDecryptedAdJustToken() = storedDecryptedAdJustToken

    fun getXToken() = xToken
    fun getAliasFbRawKey() = storedAliasFbRawKey
    fun setAliasFbRawKey(key: Int) {
        storedAliasFbRawKey = key
    }

    fun getProtectionKey() = storedProtectionKey
    fun setProtectionKey(value: String) {
        storedProtectionKey = value
    }

    fun getAppsflyerKey() = storedAppsflyerKey
    fun getCipherKeyImageRes() = storedCipherKeyImageRes
    fun getDebugMode() = storedDebugMode
    fun setDebugMode(needShow: Boolean) {
        storedDebugMode = needShow
    }

    fun getBaseUrl() = baseUrl
    fun getAuthorizationHmacMd5Key() = authorizationHmacMd5Key
    fun getSecret() = storedSecret
    fun setSecret(value: String) {
        storedSecret = value
    }

    /**
     * baseUrl, authorizationHmacMd5Key and xToken are lateinit, so their getters throw until this
     * method runs. encryptAdJustToken is never stored as given. isDebugMode is not written to
     * storedDebugMode and only reaches EndsNumbersRational.
     */
    fun init(
        authorizationHmacMd5Key: String,
        xToken: String,
        cipherKeyImageRes: Int,
        baseUrl: String,
        channel: String,
        encryptAdJustToken: String,
        appsflyerKey: String,
        aliasFbRawKey: Int,
        isDebugMode: Boolean
    ) {
        this.authorizationHmacMd5Key = authorizationHmacMd5Key
        this.xToken = xToken
        this.storedCipherKeyImageRes = cipherKeyImageRes
        this.baseUrl = baseUrl
        this.storedChannel = channel
        this.storedAppsflyerKey = appsflyerKey
        this.storedAliasFbRawKey = aliasFbRawKey
        PairLinkingKilobytes.NodeSensorTransformed(
            SleetDeliverRemounting.HoverSectionDictionaries,
            DoneParsecsStroking.EastCommonInfinity()
        ) {
            // The token arrives as Base64 text and is decoded to raw bytes first. Until this
            // assignment runs, getDecryptedAdJustToken returns the initial empty string.
            storedDecryptedAdJustToken =
                com.bribeza.base.cipher.TreeJumpedRectangular.TreeJumpedRectangular_4
                    .TreeJumpedRectangular(
                        BaseApplication.appContext,
                        com.bribeza.base.cipher.TreeJumpedRectangular.TreeJumpedRectangular_4
                            .AnonRebuildCurrently(BaseApplication.appContext),
                        Base64.decode(
                            encryptAdJustToken.toByteArray(),
                            Base64.DEFAULT
                        )
                    )
            com.bribeza.base.installl.EastCommonInfinity.EndsNumbersRational(
                BaseApplication.appContext,
                isDebugMode
            )
        }

    }


    private lateinit var baseUrl: String
    private lateinit var authorizationHmacMd5Key: String
    private lateinit var xToken: String
    private var storedSecret: String = ""
    /**
     * This channel is reported if init has not run; init replaces it with the caller's value.
     */
    private var storedChannel: String = "gp"
    @MealArraysParticipants
    private var storedCipherKeyImageRes = 0
    private var storedDecryptedAdJustToken: String? = ""
    private var storedProtectionKey: String = ""
    private var storedDebugMode: Boolean? = false
    private var storedAppsflyerKey: String? = ""
    private var storedAliasFbRawKey: Int =
        BloodCountryCervical.HooksRotorsCentimeter.zz123
}
