#!/bin/bash
# Puts the unpacked AARs' classes on the class path and links the app's resources with Debian's
# aapt (v1) against the AARs' resources, writing the R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/ids/values $T/aars

# Each AAR that Maven resolved (target/aars.txt) is unpacked once into target/aars/<name>.
tr ':' '\n' < $T/aars.txt | while read -r f; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done

# AAR classes (and the jars some AARs carry in libs/) go straight into target/classes.
for aar in $T/aars/*/; do
  name=$(basename "$aar")
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null; done
  # The old support library is there for ARouter's classes only; androidx holds its resources.
  case "$name" in support-*) continue ;; esac
  # aapt v1 fixes on a copy of each AAR's res folder.
  if [ -d "$aar/res" ] && [ ! -d "$T/aar-res/$name" ]; then
    cp -r "$aar/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -path '*values*' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s{(<declare-styleable.*?</declare-styleable>)}{ my $d=$1; $d =~ s/(<attr)\s+format="[^"]*"(\s+name="android:[^"]*")/$1$2/g; $d =~ s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g; $d }gse;'
  fi
done

# aapt v1 refuses forward references to ids: declare every id named anywhere.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res $T/aar-res 2>/dev/null | sed -E 's/@\+?id\///' | sort -u |
    while read -r id; do echo "  <item type=\"id\" name=\"$id\"/>"; done
  echo '</resources>'
} > $T/ids/values/ids.xml

S_ARGS=(-S src/main/res -S $T/ids)
PKGS=()
for aar in $T/aars/*/; do
  name=$(basename "$aar")
  case "$name" in support-*) continue ;; esac
  [ -d "$T/aar-res/$name" ] && S_ARGS+=(-S "$T/aar-res/$name")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    PKGS+=("$(grep -oE 'package="[^"]+"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# Packages whose R the code imports but the first commit lacks.
PKGS+=($(cat build/r-packages.txt))
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S_ARGS[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages "$EXTRA"
