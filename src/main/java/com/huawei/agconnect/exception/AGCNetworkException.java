package com.huawei.agconnect.exception;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;
import guard.TokenSource;

/**
 * This class is responsible for errors related to network services.
 *
 */
public class AGCNetworkException extends AGCException {
    /**
     * Network not Available error code
     */
    public static final int NETWORK_UNAVAILABLE = 0;

    /**
     * Server not reachable error code
     */
    public static final int SERVER_NOT_REACH = 1;

    private static int stateA;
    private static long seedValue;
    private static int stateB;
    private static final byte[] encodedBytes;
    private static int decryptIndexB;
    private static final int encodedMask;
    private static int decryptIndexA;

    static {
        seedValue = 4810633148696871483L;
        encodedBytes = new byte[]{};
        encodedMask = 88;
        stateA = 0;
        decryptIndexA = 0;
        stateB = 1;
        decryptIndexB = 1;
    }

    // Decrypts the given characters through reflectively resolved helpers and stores the text in result[0].
    private static void decryptString(char[] encryptedChars, int key, Object[] result) {
        try {
            int unusedParity = 2 % 2;
            CipherState decryptor = new CipherState();
            char[] dataChars = CipherState.prepare(AGCNetworkException.seedValue
                    ^ 0x8b78b43dfabc4e60L, encryptedChars, key);
            decryptor.position = 4;
            int startCounter = decryptIndexB + 3;
            decryptIndexA = startCounter % 128;
            int startParity = startCounter % 2;
            while (decryptor.position < dataChars.length) {
                int loopCounter = decryptIndexB + 57;
                decryptIndexA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                decryptor.index = decryptor.position - 4;
                int target = decryptor.position;
                long mixed = dataChars[decryptor.position]
                        ^ dataChars[decryptor.position % 4];
                long step = decryptor.index;
                long seed = AGCNetworkException.seedValue;
                Throwable failure;
                invocation: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = MethodCache.lookup(-384211744);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.resolve((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 35,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35804,
                                    (char) (55834 - TextUtils.getCapsMode("", 0, 0)), 1738908902, false, "",
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    dataChars[target] = decoded;
                    try {
                        Object[] args = {decryptor, decryptor};
                        Object method = MethodCache.lookup(-1590359587);
                        if (method == null) {
                            int first = 62 - Color.alpha(0);
                            int second = 33787 - TextUtils.getTrimmedLength("");
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.resolve(first, second,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 37094), 797559259, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decryptedString = new String(dataChars, 4, dataChars.length - 4);
            int endCounter = decryptIndexA + 39;
            decryptIndexB = endCounter % 128;
            int endParity = endCounter % 2;
            result[0] = decryptedString;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Runs reflective and file based checks and returns {adjusted seed, derived value, read line or null, seed}.
    public static Object[] createPayload(int seed, int offset) {
        try {
            int entryParity = 2 % 2;
            int entryCounter = stateB + 99;
            AGCNetworkException.stateA = entryCounter % 128;
            int entryCounterParity = entryCounter % 2;
            Object[] result;
            computed: {
                fallback: {
                    String secondName;
                    String[] methodNames;
                    Exception failure;
                    try {
                        methodNames = new String[2];
                        char[] firstNameChars = {};
                        int fadeBits = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                        Object[] firstDecoded = new Object[1];
                        decryptString(firstNameChars, (fadeBits & 1) + (fadeBits | 1), firstDecoded);
                        methodNames[0] = (String) firstDecoded[0];
                        char[] secondNameChars = {};
                        int gravityBits = -Gravity.getAbsoluteGravity(0, 0);
                        Object[] secondDecoded = new Object[1];
                        decryptString(secondNameChars, (gravityBits & 1) + (gravityBits | 1), secondDecoded);
                        secondName = (String) secondDecoded[0];
                    } catch (Exception e) {
                        failure = e;
                        break fallback;
                    }
                    int nameCounter = stateB + 125;
                    AGCNetworkException.stateA = nameCounter % 128;
                    int nameParity = nameCounter % 2;
                    int methodIndex;
                    try {
                        methodNames[1] = secondName;
                        methodIndex = 0;
                    } catch (Exception e) {
                        failure = e;
                        break fallback;
                    }
                    while (true) {
                        checkNext: {
                            int[] keyHolder;
                            int[] seedHolder;
                            try {
                                if (methodIndex < 2) {
                                    break checkNext;
                                }
                                result = new Object[4];
                                keyHolder = (int[]) (result[0] = new int[1]);
                                result[1] = new int[1];
                                seedHolder = (int[]) (result[3] = new int[1]);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            int stateValue = stateB;
                            int stateCounter = stateValue + 71;
                            AGCNetworkException.stateA = stateCounter % 128;
                            int stateParity = stateCounter % 2;
                            try {
                                seedHolder[0] = seed;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            int mixedCounter = (stateValue ^ 0x57) + ((stateValue & 0x57) << 1);
                            AGCNetworkException.stateA = mixedCounter % 128;
                            int mixedParity = mixedCounter % 2;
                            long elapsedCpuTime;
                            try {
                                keyHolder[0] = seed;
                                result[2] = null;
                                elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            int cpuBits = (int) elapsedCpuTime;
                            int invertedCpu = ~cpuBits;
                            int salt = -1576322666 + (~(0xcd37f3db | cpuBits) | (~(invertedCpu | 0x3ff9fd24) | 0xc002004b)) * 717
                                    + (~(cpuBits | 0x3ff9fd24) | (~(0xcd37f3db | invertedCpu) | 0xc002004b)) * 717;
                            int currentState = AGCNetworkException.stateA;
                            int nextState = ((currentState | 0x6d) << 1) - (currentState ^ 0x6d);
                            stateB = nextState % 128;
                            int nextParity = nextState % 2;
                            try {
                                int scrambled;
                                int spread;
                                if (nextParity == 0) {
                                    int quotient = offset / 0;
                                    int reduced = quotient / 20;
                                    int xored = (quotient | reduced) & ~(quotient & reduced);
                                    int shifted = xored >>> 68;
                                    scrambled = ~xored & shifted | ~shifted & xored;
                                    spread = scrambled * 2;
                                } else {
                                    int sum = offset + salt;
                                    int shiftedSum = sum << 13;
                                    int xored = ~sum & shiftedSum | ~shiftedSum & sum;
                                    int shifted = xored >>> 17;
                                    scrambled = ~xored & shifted | ~shifted & xored;
                                    spread = scrambled << 5;
                                }
                                int finalValue = (scrambled | spread) & ~(scrambled & spread);
                                ((int[]) result[1])[0] = finalValue;
                                break computed;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        }
                        int loopState = stateB;
                        int loopCounter = ((loopState | 0x33) << 1) - (loopState ^ 0x33);
                        AGCNetworkException.stateA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        try {
                            String currentMethod = methodNames[methodIndex];
                            char[] classNameChars = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int zoomSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                            Object[] decodedClass = new Object[1];
                            decryptString(classNameChars, zoomSign, decodedClass);
                            Class checkClass = Class.forName((String) decodedClass[0]);
                            if (!(Boolean) checkClass.getMethod(currentMethod).invoke(checkClass, null)) {
                                methodIndex += 111;
                                methodIndex = ((methodIndex | 0xffffff92) << 1) - (methodIndex ^ 0xffffff92);
                                continue;
                            }
                            result = new Object[4];
                            int[] keyHolder = (int[]) (result[0] = new int[1]);
                            result[1] = new int[1];
                            ((int[]) (result[3] = new int[1]))[0] = seed;
                            keyHolder[0] = ~(seed & 1) & (seed | 1);
                            result[2] = null;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                        int invertedSeed = ~seed;
                        int base = 1896394232 + ~(0x6ff3fbd7 | invertedSeed) * -116 + (0x2ed33257 | seed) * 116
                                + (~(0xbc0d267e | seed) | 0x2d21001) * 116;
                        int notLow = ~(0xb05a9e59 & invertedSeed | 0xb05a9e59 ^ invertedSeed);
                        int notHigh = ~(0xe93ab15c | seed);
                        int weighted = -(-((notLow ^ notHigh | notLow & notHigh) * 959));
                        int biased = (0x32ace0f2 ^ weighted) + ((weighted & 0x32ace0f2) << 1) + 1552470169;
                        int notLowSeed = ~(0xb05a9e59 & seed | 0xb05a9e59 ^ seed);
                        int notHighSeed = ~(0xe93ab15c & invertedSeed | invertedSeed ^ 0xe93ab15c);
                        int weightedSeed = (notLowSeed & notHighSeed | notLowSeed ^ notHighSeed) * 959;
                        int threshold = ((biased | weightedSeed) << 1) - (biased ^ weightedSeed);
                        int token = TokenSource.current();
                        try {
                            int maskedToken = ~(0x6cc1922f | token);
                            int scaledToken = (0x2561dfff ^ maskedToken | 0x2561dfff & maskedToken) * 191;
                            int tokenSum = (0xd28964bd & scaledToken) + (0xd28964bd | scaledToken);
                            int invertedToken = ~token;
                            int tokenTerm = -(-((~(invertedToken & 0x6cc1922f | invertedToken ^ 0x6cc1922f) | 0x1204dd0) * 191));
                            int shiftValue;
                            if (threshold <= (tokenSum ^ tokenTerm) + ((tokenSum & tokenTerm) << 1)) {
                                shiftValue = 612 >> (628 << base);
                            } else {
                                shiftValue = base * 628 + 10048;
                            }
                            int combinedBits = base ^ seed | base & seed;
                            int combinedTerm = -627 * (combinedBits & ~0x10 | combinedBits ^ 0xffffffef);
                            int invertedBase = ~base;
                            int notCombined = ~(invertedBase & seed | invertedBase ^ seed);
                            int partial = (shiftValue & combinedTerm) + (shiftValue | combinedTerm)
                                    - ~-(-((notCombined & 0x10 | notCombined ^ 0x10) * -627)) - 1;
                            int notEither = ~(invertedSeed & base | invertedSeed ^ base);
                            int notSeedBit = ~(seed ^ 0x10 | seed & 0x10);
                            int seedTerm = -(-((notEither & notSeedBit | notEither ^ notSeedBit) * 627));
                            int mixed = ((partial | seedTerm) << 1) - (seedTerm ^ partial);
                            int secondToken = TokenSource.current();
                            int offsetTerm = mixed * -947 - ~(offset * 949) - 1;
                            int invertedMixed = ~mixed;
                            int invertedOffset = ~offset;
                            int notOffsetToken = ~(invertedOffset | secondToken);
                            int crossTerm = (invertedMixed ^ notOffsetToken | notOffsetToken & invertedMixed) * -948;
                            int mixedOrOffset = invertedMixed ^ invertedOffset | invertedMixed & invertedOffset;
                            int invertedSecondToken = ~secondToken;
                            int accumulated = (offsetTerm & crossTerm) + (offsetTerm | crossTerm)
                                    + ~(invertedSecondToken & mixedOrOffset | mixedOrOffset ^ invertedSecondToken) * -948;
                            int offsetBias = -(-((mixed | invertedOffset) * 948));
                            int hash = (accumulated ^ offsetBias) + ((accumulated & offsetBias) << 1);
                            int hashShifted = hash << 13;
                            int hashXor = (hashShifted | hash) & ~(hash & hashShifted);
                            int hashHigh = hashXor >>> 17;
                            int hashFinal = (hashXor | hashHigh) & ~(hashXor & hashHigh);
                            ((int[]) result[1])[0] = hashFinal ^ hashFinal << 5;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                        int exitState = AGCNetworkException.stateA;
                        int exitCounter = ((exitState | 0x3b) << 1) - (exitState ^ 0x3b);
                        stateB = exitCounter % 128;
                        if (exitCounter % 2 == 0) {
                            int unusedQuotient = 5 / 2;
                        }
                        break computed;
                    }
                }
                result = new Object[4];
                int[] keyHolder = (int[]) (result[0] = new int[1]);
                int[] valueHolder = (int[]) (result[1] = new int[1]);
                ((int[]) (result[3] = new int[1]))[0] = seed;
                keyHolder[0] = ~(seed & 2) & (seed | 2);
                result[2] = null;
                int invertedSeed = ~seed;
                int base = 1726040678 + (~(0xe4ceae6c | invertedSeed) | 0xa86b45ba) * -865 + ~(seed | 0x1b315193) * 865
                        + (~(0x1b315193 | invertedSeed) | ~(0xa86b45ba | invertedSeed)) * 865;
                int adjusted = (base ^ 0x10) + ((base & 0x10) << 1);
                int scaledAdjusted = adjusted * -244;
                int scaledOffset = offset * 246;
                int sum = (scaledAdjusted & scaledOffset) + (scaledAdjusted | scaledOffset);
                int invertedOffset = ~offset;
                int notEither = ~(invertedSeed & invertedOffset | invertedOffset ^ invertedSeed);
                int notAdjusted = ~(invertedOffset ^ adjusted | invertedOffset & adjusted);
                int crossTerm = (notEither & notAdjusted | notEither ^ notAdjusted) * -245;
                int partial = (sum ^ crossTerm) + ((crossTerm & sum) << 1);
                int invertedOffsetAgain = ~offset;
                int seedTerm = ~(invertedOffsetAgain & seed | invertedOffsetAgain ^ seed) * -245;
                int accumulated = (partial ^ seedTerm) + ((seedTerm & partial) << 1);
                int notOffsetSeed = ~(invertedOffset ^ seed | invertedOffset & seed);
                int adjustedTerm = -(-((notOffsetSeed & adjusted | adjusted ^ notOffsetSeed) * 245));
                int hash = ((accumulated | adjustedTerm) << 1) - (adjustedTerm ^ accumulated);
                int hashShifted = hash << 13;
                int hashXor = hashShifted & ~hash | ~hashShifted & hash;
                int hashMixed = hashXor ^ hashXor >>> 17;
                valueHolder[0] = hashMixed ^ hashMixed << 5;
            }
            if (seed != ((int[]) result[0])[0]) {
                int exitCounter = stateB + 121;
                AGCNetworkException.stateA = exitCounter % 128;
                int exitParity = exitCounter % 2;
                return result;
            }
            long runtimeValue;
            try {
                Object method = MethodCache.lookup(1832114456);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int first = 8 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int second = 7646 - Gravity.getAbsoluteGravity(0, 0);
                    char third = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4119);
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    Object[] decodedName = new Object[1];
                    decodeString(zero, zeroCopy, zeroCopy, decodedName);
                    method = MethodCache.resolve(first, second, third, -477161186, false,
                            (String) decodedName[0], new Class[0]);
                }
                runtimeValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long constant = -207162883;
            long wideSeed = seed;
            long allBits = -1;
            long invertedWideSeed = wideSeed ^ allBits;
            long weight = 164;
            long invertedRuntime = runtimeValue ^ allBits;
            long combined = 165 * constant + -163 * runtimeValue + -328 * (constant | (invertedWideSeed | runtimeValue) ^ allBits)
                    + (constant | wideSeed) * weight
                    + weight * (allBits ^ (invertedWideSeed | constant | runtimeValue)
                    | ((constant ^ allBits | invertedRuntime) ^ allBits | (invertedRuntime | wideSeed) ^ allBits)) + -555885165;
            int invertedSeed = ~seed;
            int highCheck = (int) (combined >> 32) & 1738041050 + (~(0x27a971c1 | invertedSeed) | 0x5852862c | ~(0x82ac3893 | invertedSeed)) * -1136
                    + (~(0x27a971c1 | seed) | ~(0x82ac3893 | seed) | ~(0xfd57cf7e | invertedSeed)) * -568
                    + (~(0xd8568e3e | invertedSeed) | ~(0x7d53c76c | invertedSeed) | ~(0xa7ad79d3 | seed)) * 568;
            int uptime = (int) SystemClock.uptimeMillis();
            int invertedUptime = ~uptime;
            int lowCheck = (int) combined & -246067840 + (~(0xf95e0bcf | invertedUptime) | 0x5c4c49da) * -865 + ~(uptime | 0x6a1f430) * 865
                    + (~(0x5c4c49da | invertedUptime) | ~(invertedUptime | 0x6a1f430)) * 865;
            Object[] payload;
            if ((highCheck & lowCheck | highCheck ^ lowCheck) == 1) {
                int stateValue = stateB;
                int branchCounter = ((stateValue | 0x13) << 1) - (stateValue ^ 0x13);
                int branchState = branchCounter % 128;
                AGCNetworkException.stateA = branchState;
                int keyValue;
                int slot;
                if (branchCounter % 2 != 0) {
                    payload = new Object[5];
                    payload[1] = new int[1];
                    payload[1] = new int[1];
                    keyValue = seed & ~0xb | invertedSeed & 0xb;
                    slot = 2;
                } else {
                    payload = new Object[4];
                    payload[0] = new int[1];
                    payload[1] = new int[1];
                    keyValue = seed & ~0xa | invertedSeed & 0xa;
                    slot = 3;
                }
                int slotCounter = (branchState & 0x39) + (branchState | 0x39);
                stateB = slotCounter % 128;
                int weightFactor;
                if (slotCounter % 2 == 0) {
                    payload[slot] = new int[0];
                    weightFactor = 38;
                } else {
                    payload[slot] = new int[1];
                    weightFactor = 16;
                }
                branchState += 81;
                stateB = branchState % 128;
                int[] keyHolder;
                if (branchState % 2 == 0) {
                    ((int[]) payload[3])[1] = seed;
                    keyHolder = (int[]) payload[1];
                } else {
                    ((int[]) payload[3])[0] = seed;
                    keyHolder = (int[]) payload[0];
                }
                keyHolder[0] = keyValue;
                payload[2] = null;
                int base = -916795008 + (~(0xadec69cd | invertedSeed) | 0x20b275a6) * 226
                        + (~(0xdf4d8a59 | seed) | 0x20a06184 | ~(0xadfe7def | invertedSeed)) * -113 + ~(0xadec69cd | seed) * 113;
                int token = TokenSource.current();
                int scaled = weightFactor * 450 - ~(base * -448) - 1;
                int invertedWeight = ~weightFactor;
                int invertedBase = ~base;
                int baseOrWeight = invertedBase ^ weightFactor | invertedBase & weightFactor;
                int crossTerm = (~(invertedWeight | base) | ~(baseOrWeight ^ token | baseOrWeight & token)) * 449;
                int accumulated = (scaled & crossTerm) + (scaled | crossTerm) + ~(invertedWeight ^ base | invertedWeight & base) * -1347;
                int currentState = stateB;
                int stateCounter = currentState + 9;
                AGCNetworkException.stateA = stateCounter % 128;
                int stateParity = stateCounter % 2;
                int notEither = ~(invertedWeight | base);
                int invertedBaseAgain = ~base;
                int invertedToken = ~token;
                int tokenOrBase = invertedToken & invertedBaseAgain | invertedBaseAgain ^ invertedToken;
                int notAll = ~(tokenOrBase & weightFactor | tokenOrBase ^ weightFactor);
                int finalTerm = 449 * (notAll & notEither | notEither ^ notAll);
                int hash = ((accumulated | finalTerm) << 1) - (finalTerm ^ accumulated) + offset;
                int hashXor = hash ^ hash << 13;
                int hashHigh = hashXor >>> 17;
                int hashMixed = ~hashXor & hashHigh | ~hashHigh & hashXor;
                ((int[]) payload[1])[0] = hashMixed ^ hashMixed << 5;
                int exitCounter = currentState + 83;
                AGCNetworkException.stateA = exitCounter % 128;
                int exitParity = exitCounter % 2;
            } else {
                payload = new Object[4];
                int[] keyHolder = (int[]) (payload[0] = new int[1]);
                payload[1] = new int[1];
                ((int[]) (payload[3] = new int[1]))[0] = seed;
                keyHolder[0] = seed;
                payload[2] = null;
                int base = 983362539 + (~(invertedSeed | 0x5c6f6287) | 0xa1801428 | ~(0xebb9dffe | seed)) * 717
                        + (~(0x5c6f6287 | seed) | (~(0xebb9dffe | invertedSeed) | 0xa1801428)) * 717;
                int token = TokenSource.current();
                int scaledBase = base * -375;
                int doubled = (scaledBase << 1) - scaledBase;
                int invertedBase = ~base;
                int tokenMask = ~(invertedBase | 0xffffffff ^ invertedBase) | token;
                int invertedBaseAgain = ~base;
                int maskTerm = (tokenMask & invertedBaseAgain | tokenMask ^ invertedBaseAgain) * 376;
                int sum = (doubled & maskTerm) + (maskTerm | doubled);
                int tokenTerm = -(-((~~token | invertedBaseAgain) * -376));
                int partial = (sum ^ tokenTerm) + ((tokenTerm & sum) << 1);
                int notToken = ~(token | 0xffffffff ^ token);
                int baseTerm = (notToken & base | base ^ notToken) * 376;
                int mixed = ((partial | baseTerm) << 1) - (baseTerm ^ partial);
                int scaledMixed = mixed * -167;
                int scaledOffset = -(-(offset * -167));
                int offsetSum = ((scaledMixed | scaledOffset) << 1) - (scaledMixed ^ scaledOffset);
                int invertedMixed = ~mixed;
                int invertedOffset = ~offset;
                int crossTerm = -(-((~(invertedOffset & invertedSeed | invertedOffset ^ invertedSeed)
                        | ~(invertedMixed | invertedOffset)) * 168));
                int invertedMixedAgain = ~mixed;
                int invertedOffsetAgain = ~offset;
                int mixedOrOffset = invertedMixedAgain ^ invertedOffsetAgain | invertedMixedAgain & invertedOffsetAgain;
                int accumulated = (offsetSum & crossTerm) + (crossTerm | offsetSum) + ~(mixedOrOffset & seed | mixedOrOffset ^ seed) * 168;
                int notMixedSeed = ~(invertedMixed & invertedSeed | invertedMixed ^ invertedSeed);
                int notMixedOffset = ~(invertedMixedAgain & offset | invertedMixedAgain ^ offset);
                int eitherNot = notMixedSeed & notMixedOffset | notMixedSeed ^ notMixedOffset;
                int mixedOffset = mixed & invertedOffsetAgain | invertedOffsetAgain ^ mixed;
                int notMixedOffsetSeed = ~(mixedOffset & seed | mixedOffset ^ seed);
                int finalTerm = -(-((eitherNot & notMixedOffsetSeed | eitherNot ^ notMixedOffsetSeed) * 168));
                int hash = (accumulated & finalTerm) + (finalTerm | accumulated);
                int hashShifted = hash << 13;
                int hashXor = hashShifted & ~hash | ~hashShifted & hash;
                int hashHigh = hashXor >>> 17;
                int hashMixed = (hashXor | hashHigh) & ~(hashXor & hashHigh);
                int hashLow = hashMixed << 5;
                ((int[]) payload[1])[0] = (hashMixed | hashLow) & ~(hashMixed & hashLow);
                int stateValue = stateB;
                int exitCounter = (stateValue ^ 7) + ((stateValue & 7) << 1);
                AGCNetworkException.stateA = exitCounter % 128;
                int exitParity = exitCounter % 2;
            }
            if (seed != ((int[]) payload[0])[0]) {
                return payload;
            }
            String firstLine;
            keepLine: {
                clearLine: {
                    try {
                        char[] pathChars = {};
                        int emptyIndex = TextUtils.indexOf("", "", 0);
                        int base = -965 - ~-(-(emptyIndex * -963));
                        int partial = (base ^ 0x3c5) + ((base & 0x3c5) << 1) + (~emptyIndex | ~(0xfffffffe | seed)) * -964;
                        int complement = ~seed;
                        int notSeedLow = ~(complement & ~1 | 0xfffffffe ^ complement);
                        int notIndexLow = ~(emptyIndex | 0xfffffffe);
                        int lowTerm = -(-((notSeedLow & notIndexLow | notSeedLow ^ notIndexLow) * -964));
                        Object[] decodedPath = new Object[1];
                        decryptString(pathChars, (partial ^ lowTerm) + ((lowTerm & partial) << 1), decodedPath);
                        String path = (String) decodedPath[0];
                        File file = new File(path);
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            boolean matches;
                            try {
                                firstLine = bufferedReader.readLine();
                                char[] expectedChars = {};
                                int expectedOffset = View.MeasureSpec.getMode(0) + 1;
                                Object[] decodedExpected = new Object[1];
                                decryptString(expectedChars, expectedOffset, decodedExpected);
                                matches = firstLine.equals((String) decodedExpected[0]);
                            } catch (Throwable e) {
                                reader.close();
                                bufferedReader.close();
                                throw e;
                            }
                            if (!matches) {
                                reader.close();
                                bufferedReader.close();
                                break keepLine;
                            }
                            reader.close();
                            bufferedReader.close();
                            break clearLine;
                        }
                    } catch (Exception e) {
                        break clearLine;
                    }
                    int currentState = AGCNetworkException.stateA;
                    int firstCounter = currentState + 7;
                    stateB = firstCounter % 128;
                    int firstParity = firstCounter % 2;
                    int secondCounter = currentState + 109;
                    stateB = secondCounter % 128;
                    int secondParity = secondCounter % 2;
                }
                firstLine = null;
            }
            fileChecks: {
                fileFailure: {
                    Reader reader;
                    BufferedReader bufferedReader;
                    Throwable readFailure;
                    Exception failure;
                    secondReadFailed: {
                        String secondLine;
                        char[] secondExpectedChars;
                        char mirror;
                        try {
                            char[] secondPathChars = {};
                            float complexValue = TypedValue.complexToFloat(0);
                            int negatedSign = -(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                            Object[] decodedPath = new Object[1];
                            decryptString(secondPathChars, (negatedSign ^ 1) + ((negatedSign & 1) << 1), decodedPath);
                            String secondPath = (String) decodedPath[0];
                            File file = new File(secondPath);
                            if (!file.canRead()) {
                                break fileChecks;
                            }
                            reader = new FileReader(file);
                            bufferedReader = new BufferedReader(reader);
                            try {
                                secondLine = bufferedReader.readLine();
                                secondExpectedChars = new char[]{};
                                mirror = AndroidCharacter.getMirror('0');
                            } catch (Throwable caught) {
                                readFailure = caught;
                                break secondReadFailed;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break fileFailure;
                        }
                        int mirrorScaled = mirror * 595;
                        int invertedMirror = ~mirror;
                        int notMirrorLow = ~(invertedMirror & ~0x2e | invertedMirror ^ 0xffffffd1);
                        int notSeedLow = ~(invertedSeed | 0xffffffd1);
                        int mirrorSum = (mirrorScaled ^ 0xd9ed) + ((mirrorScaled & 0xd9ed) << 1)
                                - ~-(-((notMirrorLow ^ notSeedLow | notMirrorLow & notSeedLow) * -1188)) - 1;
                        int invertedMirrorAgain = ~mirror;
                        int lowBits = ~(0x2e ^ seed | 0x2e & seed) | ~(invertedMirrorAgain & ~0x2e | invertedMirrorAgain ^ 0xffffffd1);
                        int notSeedMirror = ~(invertedSeed ^ mirror | invertedSeed & mirror);
                        int mirrorCounter = AGCNetworkException.stateA + 15;
                        stateB = mirrorCounter % 128;
                        int mirrorOffset;
                        if (mirrorCounter % 2 == 0) {
                            int divisor = lowBits | notSeedMirror;
                            try {
                                mirrorOffset = mirrorSum / (594 / divisor);
                            } catch (Throwable caught) {
                                readFailure = caught;
                                break secondReadFailed;
                            }
                        } else {
                            try {
                                int weighted = (lowBits & notSeedMirror | lowBits ^ notSeedMirror) * 594;
                                mirrorOffset = (mirrorSum & weighted) + (mirrorSum | weighted);
                            } catch (Throwable caught) {
                                readFailure = caught;
                                break secondReadFailed;
                            }
                        }
                        boolean secondMatches;
                        try {
                            int notSeedMask = ~(0x2e ^ invertedSeed | 0x2e & invertedSeed);
                            int notMirrorMask = ~(0x2e & mirror | 0x2e ^ mirror);
                            int maskUnion = notSeedMask & notMirrorMask | notSeedMask ^ notMirrorMask;
                            int notSeedOrMirror = ~(invertedSeed ^ mirror | invertedSeed & mirror);
                            int expectedOffset = mirrorOffset + 594 * (maskUnion & notSeedOrMirror | maskUnion ^ notSeedOrMirror);
                            Object[] decodedExpected = new Object[1];
                            decryptString(secondExpectedChars, expectedOffset, decodedExpected);
                            secondMatches = secondLine.equals((String) decodedExpected[0]);
                        } catch (Throwable caught) {
                            readFailure = caught;
                            break secondReadFailed;
                        }
                        int matchCounter = stateB + 15;
                        AGCNetworkException.stateA = matchCounter % 128;
                        int matchParity = matchCounter % 2;
                        thirdUnreadable: {
                            Reader thirdReader;
                            BufferedReader thirdBufferedReader;
                            Throwable thirdFailure;
                            thirdReadFailed: {
                                String thirdLine;
                                char[] thirdExpectedChars;
                                try {
                                    reader.close();
                                    bufferedReader.close();
                                    if (!secondMatches) {
                                        break fileChecks;
                                    }
                                    char[] thirdPathChars = {};
                                    float complexValue = TypedValue.complexToFloat(0);
                                    int complexSign = complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1;
                                    int token = TokenSource.current();
                                    int signScaled = complexSign * -183;
                                    int invertedSign = ~complexSign;
                                    int notSignLow = ~(invertedSign | 1);
                                    int invertedToken = ~token;
                                    int notTokenLow = ~(invertedToken & 1 | invertedToken ^ 1);
                                    int invertedTokenAgain = ~token;
                                    Object[] decodedPath = new Object[1];
                                    decryptString(thirdPathChars, ((signScaled | 0xb9) << 1) - (signScaled ^ 0xb9)
                                            - ~((notSignLow & notTokenLow | notSignLow ^ notTokenLow) * 184) - 1
                                            - ~-(-((~(complexSign & ~1 | 0xfffffffe ^ complexSign) | token) * -184))
                                            - 1 - ~-(-(~(invertedTokenAgain & invertedSign | invertedSign ^ invertedTokenAgain) * 184))
                                            - 1, decodedPath);
                                    String thirdPath = (String) decodedPath[0];
                                    File thirdFile = new File(thirdPath);
                                    if (!thirdFile.canRead()) {
                                        break thirdUnreadable;
                                    }
                                    thirdReader = new FileReader(thirdFile);
                                    thirdBufferedReader = new BufferedReader(thirdReader);
                                    try {
                                        thirdLine = thirdBufferedReader.readLine();
                                        thirdExpectedChars = new char[]{};
                                    } catch (Throwable caught) {
                                        thirdFailure = caught;
                                        break thirdReadFailed;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fileFailure;
                                }
                                int thirdCounter = stateB + 101;
                                AGCNetworkException.stateA = thirdCounter % 128;
                                int thirdParity = thirdCounter % 2;
                                boolean thirdMatches;
                                readerClosed: {
                                    oddParity: {
                                        try {
                                            if (thirdParity != 0) {
                                                int expectedOffset = -TextUtils.lastIndexOf("", '0', 0);
                                                Object[] decodedExpected = new Object[1];
                                                decryptString(thirdExpectedChars, expectedOffset, decodedExpected);
                                                thirdMatches = thirdLine.equals((String) decodedExpected[0]);
                                                break oddParity;
                                            }
                                            int expectedOffset = -TextUtils.lastIndexOf("", '0', 0);
                                            Object[] decodedExpected = new Object[1];
                                            decryptString(thirdExpectedChars, expectedOffset, decodedExpected);
                                            thirdMatches = thirdLine.equals((String) decodedExpected[0]);
                                        } catch (Throwable caught) {
                                            thirdFailure = caught;
                                            break thirdReadFailed;
                                        }
                                        try {
                                            thirdReader.close();
                                            break readerClosed;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break fileFailure;
                                        }
                                    }
                                    try {
                                        thirdReader.close();
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break fileFailure;
                                    }
                                    try {
                                        try {
                                            int unusedQuotient = 75 / 0;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break fileFailure;
                                        }
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                try {
                                    thirdBufferedReader.close();
                                } catch (Exception caught) {
                                    failure = caught;
                                    break fileFailure;
                                }
                                int stateValue = stateB;
                                int closeCounter = (stateValue & 0x79) + (stateValue | 0x79);
                                AGCNetworkException.stateA = closeCounter % 128;
                                int closeParity = closeCounter % 2;
                                if (thirdMatches && firstLine != null) {
                                    int flaggedSeed = seed ^ 0x14;
                                    Object[] report = new Object[4];
                                    int[] keyHolder = (int[]) (report[0] = new int[1]);
                                    int reportCounter = (stateValue ^ 0x6f) + ((stateValue & 0x6f) << 1);
                                    AGCNetworkException.stateA = reportCounter % 128;
                                    int adjustment;
                                    if (reportCounter % 2 != 0) {
                                        report[1] = new int[1];
                                        report[2] = new int[1];
                                        adjustment = 106;
                                    } else {
                                        report[1] = new int[1];
                                        report[3] = new int[1];
                                        adjustment = 16;
                                    }
                                    ((int[]) report[3])[0] = seed;
                                    keyHolder[0] = flaggedSeed;
                                    report[2] = firstLine;
                                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                                    int base = 1896394232 + ~(~startUptime | 0x7175f7d6) * -116 + (0x31757712 | startUptime) * 116
                                            + (~(startUptime | 0xbeaf6b39) | 0x1501402) * 116 + adjustment;
                                    int token = TokenSource.current();
                                    int scaled = base * 567 + offset * -565;
                                    int invertedBase = ~base;
                                    int notBaseOffset = ~(invertedBase ^ offset | invertedBase & offset);
                                    int notBaseToken = ~(~base | token);
                                    int crossTerm = -(-((notBaseOffset & notBaseToken | notBaseOffset ^ notBaseToken) * -566));
                                    int accumulated = (scaled ^ crossTerm) + ((scaled & crossTerm) << 1);
                                    int invertedOffset = ~offset;
                                    int reportStateCounter = stateB + 73;
                                    AGCNetworkException.stateA = reportStateCounter % 128;
                                    int reportParity = reportStateCounter % 2;
                                    int notOffsetBase = ~(invertedOffset ^ base | base & invertedOffset);
                                    int hashXor;
                                    if (reportParity != 0) {
                                        int shiftedAccumulated = accumulated >>> 566 / notOffsetBase;
                                        int mask = invertedOffset & invertedBase | invertedBase ^ invertedOffset;
                                        int tokenTerm = ~(token & mask | mask ^ token)
                                                * 566;
                                        int mixedSum = ((shiftedAccumulated | tokenTerm) << 1) - (tokenTerm ^ shiftedAccumulated);
                                        int highBits = mixedSum >>> 124;
                                        hashXor = (highBits | mixedSum) & ~(mixedSum & highBits);
                                    } else {
                                        int sum = accumulated - ~-(-(notOffsetBase * 566)) - 1
                                                + ~(token | (invertedOffset & invertedBase | invertedBase ^ invertedOffset)) * 566;
                                        int sumShifted = sum << 13;
                                        hashXor = sumShifted & ~sum | ~sumShifted & sum;
                                    }
                                    int hashMixed = hashXor ^ hashXor >>> 17;
                                    int hashLow = hashMixed << 5;
                                    int hashFinal = (hashMixed | hashLow) & ~(hashMixed & hashLow);
                                    ((int[]) report[1])[0] = hashFinal;
                                    return report;
                                }
                                break fileChecks;
                            }
                            try {
                                thirdReader.close();
                                thirdBufferedReader.close();
                                throw thirdFailure;
                            } catch (Exception caught) {
                                failure = caught;
                                break fileFailure;
                            }
                        }
                        int currentState = AGCNetworkException.stateA;
                        int skipCounter = (currentState ^ 0x59) + ((currentState & 0x59) << 1);
                        stateB = skipCounter % 128;
                        int skipParity = skipCounter % 2;
                        break fileChecks;
                    }
                    try {
                        reader.close();
                        bufferedReader.close();
                        throw readFailure;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                }
            }
            Object[] fallbackResult = new Object[4];
            int[] keyHolder = (int[]) (fallbackResult[0] = new int[1]);
            int[] valueHolder = (int[]) (fallbackResult[1] = new int[1]);
            ((int[]) (fallbackResult[3] = new int[1]))[0] = seed;
            keyHolder[0] = seed;
            fallbackResult[2] = null;
            int base = offset + (-32168 + (~(seed | 0x5c1cf41c) | (~(0xebf7ebe3 | invertedSeed) | 0xa1420843)) * -68
                    + ~(0xfd5efc5f | invertedSeed) * -68 + (~(0xa3e30be3 | invertedSeed) | 0xe956e843) * 68);
            int shifted = base << 13;
            int xored = (base | shifted) & ~(base & shifted);
            int highBits = xored >>> 17;
            int mixed = ~xored & highBits | ~highBits & xored;
            int lowShifted = mixed << 5;
            valueHolder[0] = (mixed | lowShifted) & ~(mixed & lowShifted);
            return fallbackResult;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Constructor
     *
     * @param errorMessage Error Message String
     * @param errorCode    Error Code for the Exception
     */
    public AGCNetworkException(String errorMessage, int errorCode) {
        super(errorMessage, errorCode);
    }

    // Builds a short string from the encoded byte table, walking it from the given start position.
    private static void decodeString(short encIdx, byte keyIdx, short mask, Object[] result) {
        int maskValue = 4 - mask * 4;
        int key = 114 - encIdx * 2;
        int step = keyIdx * 3;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[3 - step];
        int idx = 2 - step;
        int i;
        if (source == null) {
            key = maskValue + -key - 2;
            maskValue++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) key;
            int next = i + 1;
            if (i == idx) {
                result[0] = new String(decoded, 0);
                return;
            }
            key = key + -source[maskValue] - 2;
            maskValue++;
            i = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
