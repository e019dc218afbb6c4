/*
 * Holds the Base64 X.509 RSA public key that source decodes to verify the SHA256withRSA signature
 * on the referral payload.
 */
package expo.modules.referralinstall

const val SOURCE_PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAo+U1Ac5GCmK4DQMX3VNfL+GkcV2QuypXKb88nAnOz9Ij27ho37AfV4bMb4xfcNNcpxJ6xdIfepdYhvpUn+ffbg95/M75V2/BfeAOZNT3wEud60AGoc47cq2hVnZXUb1vGdpW3X+O/N+3V1KNB8j3nJ/LU+Bf/7qIy7E4ol2OYDd1VkgSQMhErKMd3OVJN+b/utxwt3Gwxc5Tnirvf5jQYOQKwHrKxIgq1YI/lRQWQ35g+wjjv6H6SqPwl7HIQJlvb9a7aT/kStqnic1+lAC6bbuuW9Wk5LZeka4UisnZ8dk40zpdkWPdbtk7LSuAmvYpQz3m2JwVEBsOhI+76U1kXQIDAQAB"
