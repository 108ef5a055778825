#!/bin/bash
# Makes the backend stand-in's self-signed TLS key (backend.p12) for every host name in stubs/hosts,
# and the trust store (trust.p12) the app's JVM gets as javax.net.ssl.trustStore. Usage: keys.sh DIR
# (the build calls it with target/backend). Does nothing when both files exist.
set -e
dir=$1
hosts=$(dirname "$0")/../hosts
[ -f "$dir/backend.p12" ] && [ -f "$dir/trust.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/backend.p12" "$dir/trust.p12"
san=$(awk '/^[0-9]/ {printf "dns:%s,", $2}' "$hosts")ip:127.0.0.1
keytool -genkeypair -keystore "$dir/backend.p12" -storetype PKCS12 -storepass changeit -alias backend \
  -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=backend stand-in" -ext "SAN=$san" 2>/dev/null
keytool -exportcert -keystore "$dir/backend.p12" -storepass changeit -alias backend -file "$dir/backend.cer" 2>/dev/null
keytool -importcert -noprompt -keystore "$dir/trust.p12" -storetype PKCS12 -storepass changeit -alias backend \
  -file "$dir/backend.cer" 2>/dev/null
