#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that Maven copied to
# target/aar, puts their classes beside the app's, packages the app's and the AARs' resources with
# Debian's aapt into target/meter.ap_ (R classes of the libraries into target/generated-sources/r),
# and writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
aars=target/aar-unpacked gen=target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" target/classes target/test-classes/com/android/tools
res=() packages=()
for aar in target/aar/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d target/classes -x 'META-INF/*' > /dev/null 2>&1
  done
  # API-31 attributes that the API-29 framework-res.apk does not know.
  rm -rf "$dir"/res/values-v31
  [ -d "$dir"/res ] && res+=(-S "$dir"/res)
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"/AndroidManifest.xml | head -n 1)
  [ "$package" != androidx.cardview ] && packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$gen" --extra-packages "$extra" -F target/meter.ap_ > target/aapt.log 2>&1; then
  cat target/aapt.log >&2
  exit 1
fi
# The committed R classes of the app and of cardview are the ones compiled.
rm -f "$gen"/com/zennora/meter/R.java "$gen"/androidx/cardview/R.java
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/meter.ap_
android_custom_package=com.zennora.meter
PROPS
