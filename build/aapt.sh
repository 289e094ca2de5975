#!/usr/bin/env bash
# Unzips the AARs that maven-dependency-plugin copied (initialize), puts their classes into
# target/classes (the class path of compile and tests), and runs Debian's aapt over the app's resources
# and each AAR's res/, writing R (for the app and every AAR package) and the .ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
out=target/aar
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/unzipped" target/generated-sources/r
mkdir -p "$out/unzipped" target/classes target/generated-sources/r
res_args=() packages=(com.quanonix.mvvm com.quanonix.ticket.common)
classes() { (cd target/classes && unzip -qo "$top/$1" -x 'META-INF/*' 2>/dev/null) || [ $? -eq 11 ]; }   # 11: nothing but META-INF
for f in "$out"/files/*; do
  name=$(basename "$f"); name=${name%.*}
  case "$f" in
    *.jar) classes "$f" ;;
    *.aar)
      unzip -qo "$f" -d "$out/unzipped/$name"
      [ ! -f "$out/unzipped/$name/classes.jar" ] || classes "$out/unzipped/$name/classes.jar"
      if [ -d "$out/unzipped/$name/res" ] && [ -n "$(ls -A "$out/unzipped/$name/res")" ]; then
        res_args+=(-S "$out/unzipped/$name/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/unzipped/$name/AndroidManifest.xml" | head -1)
        packages+=("$pkg")
      fi ;;
  esac
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -F target/ticket.ap_
