#!/bin/sh
# Makes the stand-in server's key (stubserver.p12) and the trust store the app's JVM reads
# (stubserver-trust.p12) for every host in stubs/hosts. Run again after changing stubs/hosts.
set -e
cd "$(dirname "$0")"
PASS=stubserver
SAN=$(grep -v '^#' hosts | awk 'NF >= 2 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }')ip:127.0.0.1
rm -f stubserver.p12 stubserver-trust.p12 stubserver.crt
keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -validity 9000 \
  -dname "CN=stubserver" -ext "san=$SAN" -ext bc=ca:false \
  -storetype PKCS12 -keystore stubserver.p12 -storepass $PASS -keypass $PASS
keytool -exportcert -alias stubserver -keystore stubserver.p12 -storepass $PASS -rfc -file stubserver.crt
keytool -importcert -noprompt -alias stubserver -file stubserver.crt \
  -storetype PKCS12 -keystore stubserver-trust.p12 -storepass $PASS
rm -f stubserver.crt
