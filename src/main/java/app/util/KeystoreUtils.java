/*
 * Encrypts and decrypts strings with a key held in the Android Keystore under one alias,
 * exchanging the ciphertext as Base64 text. When MiscUtils reports Marshmallow or later, encrypt
 * and decrypt first make sure an AES key exists and then use AES/GCM, with the random IV stored in
 * front of the ciphertext. Otherwise they make sure an RSA key pair exists and use RSA with PKCS#1
 * padding. The keyStore field is set by whichever ensure method runs and read by getAesKey and
 * getRsaKeyEntry, so an ensure call has to come first. The checked exceptions each step catches
 * are logged and produce a null result instead of being thrown.
 */
package app.util;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.security.auth.x500.X500Principal;

public class KeystoreUtils {

    /**
     * Loaded AndroidKeyStore shared by every method; it stays null until ensureAesKey or
     * ensureRsaKey assigns it, and the key lookups use it without a null check.
     */
    private KeyStore keyStore;

    private static KeystoreUtils instance;

    /**
     * Creates the single shared instance on first call; being synchronized, two threads calling at
     * once still get one instance.
     */
    public static synchronized KeystoreUtils getInstance() {
        if (instance == null) {
            instance = new KeystoreUtils();
        }
        return instance;
    }

    /**
     * Base64-decodes the text, runs it through decryptGcm and reads the plaintext as UTF-8. Only
     * the listed crypto exceptions are caught, logged and turned into a null return; a null
     * argument fails with NullPointerException at getBytes.
     */
    private synchronized String decryptAes(final String txtToDecrypt) {
        String decryptedText = null;
        try {
            byte[] decoded = Base64.decode(txtToDecrypt.getBytes(), Base64.DEFAULT);
            decryptedText = new String(decryptGcm(decoded), StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException
                | InvalidKeyException | InvalidAlgorithmParameterException e) {
            Log.e("SampleApp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "KeystoreUtils -> decrypt() -> Exceptions");
        }
        return decryptedText;
    }

    // Values are stored as IV followed by ciphertext; values without an IV prefix use the fixed IV.
    private byte[] decryptGcm(final byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        // The key is read once for both attempts below; it comes from keyStore, so ensureAesKey
        // must have run.
        final Key key = getAesKey();
        // Only data longer than gcmIv can hold an IV prefix plus ciphertext, so 12 bytes or fewer
        // go straight to the fixed-IV attempt.
        if (data.length > gcmIv.length) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The first gcmIv.length bytes are the IV and the tag is 128 bits. Example: a
                // 5-byte plaintext stored by encryptAes is 12 IV bytes plus 5 ciphertext bytes
                // plus a 16-byte tag, 33 bytes in all; doFinal decrypts the 21 bytes from offset
                // 12 and returns the 5 plaintext bytes.
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, gcmIv.length));
                // A tag mismatch raises AEADBadTagException, a subclass of BadPaddingException, so
                // the catch swallows it and the fixed-IV attempt runs; other exceptions propagate
                // to decryptAes.
                return cipher.doFinal(data, gcmIv.length, data.length - gcmIv.length);
            } catch (BadPaddingException | IllegalBlockSizeException e) {
                // Not IV-prefixed; try the fixed IV below.
            }
        }
        // Fallback: the whole array, with no prefix removed, is decrypted under gcmIv; a failure
        // here is not caught and reaches decryptAes, which returns null.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, gcmIv));
        return cipher.doFinal(data);
    }

    /**
     * Encrypts the UTF-8 bytes and returns Base64 of the IV followed by ciphertext and tag, the
     * layout decryptGcm tries first; caught exceptions are logged and give null.
     */
    private synchronized String encryptAes(final String txtToEncrypt) {
        String encryptedText = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            // No IV is passed because the key requires randomized encryption, so the keystore
            // picks the IV and getIV reads it back. decryptGcm splits off gcmIv.length bytes, so
            // this relies on the generated IV having that length.
            cipher.init(Cipher.ENCRYPT_MODE, getAesKey());
            final byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(txtToEncrypt.getBytes(StandardCharsets.UTF_8));
            byte[] decoded = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, decoded, 0, iv.length);
            System.arraycopy(encrypted, 0, decoded, iv.length, encrypted.length);
            encryptedText = Base64.encodeToString(decoded, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException
                | InvalidKeyException e) {
            Log.e("SampleApp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "KeystoreUtils -> encrypt() -> Exceptions");
        }
        return encryptedText;
    }

    /**
     * Returns null without logging when there is no private key entry for the alias; otherwise
     * decrypts the Base64-decoded bytes with the private key.
     */
    private synchronized String decryptRsa(final String txtToDecrypt) {
        String rsaDecryptedText = null;
        KeyStore.PrivateKeyEntry privateKeyEntry = getRsaKeyEntry();

        if (privateKeyEntry != null) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");

                cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
                CipherInputStream cipherInputStream = new CipherInputStream(
                        new ByteArrayInputStream(Base64.decode(txtToDecrypt.getBytes(), Base64.DEFAULT)), cipher);
                // The output length is not known in advance, so bytes are read one at a time into
                // a list until read returns -1, then copied into an array of the final size.
                ArrayList<Byte> values = new ArrayList<>();
                int nextByte;
                while ((nextByte = cipherInputStream.read()) != -1) {
                    values.add((byte) nextByte);
                }
                cipherInputStream.close();
                byte[] bytes = new byte[values.size()];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = values.get(i);
                }
                rsaDecryptedText = new String(bytes, StandardCharsets.UTF_8);
            } catch (IOException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException | NoSuchPaddingException e) {
                Log.e("SampleApp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "KeystoreUtils -> decryptRSA() -> Exceptions");
            }
        }
        return rsaDecryptedText;
    }

    /**
     * Encrypts with the public key from the entry's certificate, so decryptRsa needs the matching
     * private key; returns null when the entry is missing or a caught exception is logged.
     */
    private synchronized String encryptRsa(final String stringToBeEncrypted) {
        String rsaEncryptedText = null;
        KeyStore.PrivateKeyEntry privateKeyEntry = getRsaKeyEntry();

        if (privateKeyEntry != null) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
                cipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
                cipherOutputStream.write(stringToBeEncrypted.getBytes(StandardCharsets.UTF_8));
                cipherOutputStream.flush();
                // Closing the stream runs the cipher's final step and writes its output, so
                // toByteArray must be read only after close.
                cipherOutputStream.close();

                rsaEncryptedText = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            } catch (IOException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException | NoSuchPaddingException e) {
                Log.e("SampleApp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "KeystoreUtils -> encryptRSA() -> Exceptions");
            }
        }
        return rsaEncryptedText;
    }

    /**
     * On Marshmallow or later, loads the AndroidKeyStore into keyStore and creates the AES key
     * only if the alias is absent, so later calls reuse the same key and earlier ciphertext stays
     * decryptable. Below Marshmallow it only logs.
     */
    private synchronized void ensureAesKey() {
        if (MiscUtils.getInstance().isMarshmallowOrLater()) {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null /* InputStream */);

                // Create new key if needed
                if (!keyStore.containsAlias("Elx_AccessToken_Alias")) {
                    // Only GCM with no padding is allowed, and required randomized encryption
                    // stops callers from choosing their own IV when encrypting, which is why
                    // encryptAes reads the IV from the cipher.
                    final KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                            "Elx_AccessToken_Alias", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(true)
                            .build();
                    final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                    keyGenerator.init(keyGenParameterSpec);
                    keyGenerator.generateKey();
                }
            } catch (IOException | NoSuchAlgorithmException | CertificateException | InvalidAlgorithmParameterException
                    | KeyStoreException | NoSuchProviderException e) {
                Log.e("SampleApp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() :
                        "KeystoreUtils -> generateKeyMarshmallowAndAbove() -> Exceptions");
            }
        }
        // Logged on every call, whichever branch ran and whether or not an exception was caught.
        Log.d("SampleApp", "1. XXX -> exiting generateKeyMarshmallowAndAbove()");
    }

    /**
     * Below Marshmallow, does what ensureAesKey does but with an RSA key pair under the same
     * alias; the context is used only by KeyPairGeneratorSpec.Builder. On Marshmallow or later it
     * does nothing.
     */
    private synchronized void ensureRsaKey(final Context context) {
        if (!MiscUtils.getInstance().isMarshmallowOrLater()) {
            try {
                //Initialize keystore
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                if (!keyStore.containsAlias("Elx_AccessToken_Alias")) {
                    // The pair gets a certificate whose subject is CN= plus the alias, serial
                    // number 10, and start and end dates both set to the current time.
                    KeyPairGeneratorSpec keyPairGeneratorSpec = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias("Elx_AccessToken_Alias")
                            .setSubject(new X500Principal("CN=Elx_AccessToken_Alias"))
                            .setSerialNumber(BigInteger.TEN)
                            .setStartDate(Calendar.getInstance().getTime())
                            .setEndDate(Calendar.getInstance().getTime())
                            .build();

                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    keyPairGenerator.initialize(keyPairGeneratorSpec);
                    keyPairGenerator.generateKeyPair();
                }
            } catch (IOException | NoSuchAlgorithmException | CertificateException | InvalidAlgorithmParameterException
                    | KeyStoreException | NoSuchProviderException e) {
                Log.e("SampleApp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "KeystoreUtils -> generateKeyPreMarshmallow() -> Exceptions");
            }
        }
    }

    /**
     * Looks up the AES key with no password; returns null when the alias is missing or a caught
     * exception is logged, and throws NullPointerException if keyStore was never assigned.
     */
    private Key getAesKey() {
        Key key = null;
        try {
            key = keyStore.getKey("Elx_AccessToken_Alias", null);
            Log.d("SampleApp", "2. XXX -> exiting getKey()");
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            Log.e("SampleApp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "KeystoreUtils -> getKey() -> Exceptions");
        }
        return key;
    }

    /**
     * Returns the alias's entry cast to a private key entry, or null when the alias is missing or
     * a caught exception is logged.
     */
    private KeyStore.PrivateKeyEntry getRsaKeyEntry() {
        KeyStore.PrivateKeyEntry privateKeyEntry = null;
        try {
            privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("Elx_AccessToken_Alias", null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            Log.e("SampleApp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() :
                    "KeystoreUtils -> getKeyEntry() -> Exceptions");
        }
        return privateKeyEntry;
    }

    // AES/GCM with a keystore secret key on API 23+, RSA key pair below.
    public String decrypt(final Context context, final String txtToDecrypt) {
        String decryptedText;

        // The ensure step runs first because it assigns keyStore, which the crypto step reads; the
        // result is null whenever that step caught an exception.
        if (MiscUtils.getInstance().isMarshmallowOrLater()) {
            ensureAesKey();
            decryptedText = decryptAes(txtToDecrypt);
        } else {
            ensureRsaKey(context);
            decryptedText = decryptRsa(txtToDecrypt);
        }

        return decryptedText;
    }

    /**
     * Uses the same API check as decrypt, so a value must be decrypted on the same side of API 23
     * as it was encrypted.
     */
    public String encrypt(final Context context, final String stringToBeEncrypted) {
        String encryptedText;

        // Same order as decrypt: the ensure step assigns keyStore before encryptAes or encryptRsa
        // reads the key from it.
        if (MiscUtils.getInstance().isMarshmallowOrLater()) {
            ensureAesKey();
            encryptedText = encryptAes(stringToBeEncrypted);
        } else {
            ensureRsaKey(context);
            encryptedText = encryptRsa(stringToBeEncrypted);
        }

        return encryptedText;
    }

    // Fixed all-zero IV for AES values stored without an IV prefix.
    private static final byte[] gcmIv = new byte[12];
}
