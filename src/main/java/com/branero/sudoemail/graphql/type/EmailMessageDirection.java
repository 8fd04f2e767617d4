/*
 * Two constants; JobsTest expects INBOUND for the subscription sample's message.
 */
package com.branero.sudoemail.graphql.type;

/**
 * Direction of an email message relative to the email address that holds it.
 */
public enum EmailMessageDirection {
  INBOUND,

  OUTBOUND
}
