/*
 * Two constants; ProvisionEmailAddressPublicKeyInput writes one, by name, as keyFormat.
 */
package com.branero.sudoemail.graphql.type;

/**
 * Format of a public key. Values are sent and received as the constant names.
 */
public enum KeyFormat {
  RSA_PUBLIC_KEY,

  SPKI
}
