/*
 * Six constants; the subscription sample's message maps to RECEIVED.
 */
package com.branero.sudoemail.graphql.type;

/**
 * Delivery state of an email message.
 */
public enum EmailMessageState {
  QUEUED,

  SENT,

  DELIVERED,

  UNDELIVERED,

  FAILED,

  RECEIVED
}
