package app.databinding;

/**
 * Encrypts and decrypts string data.
 *
 */
public interface CryptoEngine {

    /**
     * if crypto engine properly initialized.
     * @return true is engine proper and ready
     */
    boolean isReady();

    /**
     * encrypt a plain text data.
     * @param plainText plain text data
     * @return encrypted string
     */
    String encrypt(String plainText);

    /**
     * decrypt an encrypted data.
     * @param encryptedData encrypted data
     * @return plain text decrypted data
     */
    String decrypt(String encryptedData);
}
