#!/usr/bin/env bash
# Generates R.java for the app package and each package the code takes R from, and the resources apk
# (target/resources.ap_) that Robolectric loads, from src/main/AndroidManifest.xml, src/main/res and each AAR's res.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); top=$app/..; out=$app/target
res=(-S "$top/src/main/res")
packages=com.app.dream11:app.databinding:in.dortarix.godel:com.segment.analytics.android.integrations.appsflyer:common
for d in "$top"/aars/target/unpacked/*; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages=$packages:$p
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
    -A "$top/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$packages"
